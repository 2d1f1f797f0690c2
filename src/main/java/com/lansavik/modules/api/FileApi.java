/*
 * Request contract for theme files. It returns theme details, counts, comments and item pages,
 * category lists, strings and flags, and offers a file upload that reports to a ProgressListener.
 * Most calls take a user token and a numeric id along with the RequestLine to use. Each default
 * method is a caller-facing name that forwards its arguments in the same order to one abstract
 * request, and several defaults share a request.
 */
package com.lansavik.modules.api;

import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.config.upload.ProgressListener;
import com.lansavik.modules.goods.GoodsCategory;
import com.lansavik.modules.theme.model.ThemeComment;
import com.lansavik.modules.theme.model.ThemeCounts;
import com.lansavik.modules.theme.model.ThemeDetail;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.wp8.util.PageResult;

import java.io.File;
import java.util.List;

public interface FileApi {

    void clearFiles(String token, RequestLine line);

    List<GoodsCategory> listFiles(RequestLine line);

    String getFileHash(long id, RequestLine line);

    /**
     * Argument order varies: getFileInfo, getFileSizes and getFileToken take the id before the
     * token, while getFileMeta, getFileLink, deleteFile, checkFile, isFileCached and removeFile
     * take the token first. Because one is a long and the other a String, a swap fails to compile
     * rather than sending wrong values.
     */
    ThemeDetail getFileInfo(long id, String token, RequestLine line);

    ThemeCounts getFileMeta(String token, long id, String value, RequestLine line);

    String getFileLink(String token, long id, String value, int type, String extra, RequestLine line);

    void deleteFile(String token, long id, RequestLine line);

    /**
     * The return type is a boxed Boolean, which admits null; unboxing a null into a boolean throws
     * NullPointerException.
     */
    Boolean checkFile(String token, long id, RequestLine line);

    boolean isFileCached(String token, long id, String value, RequestLine line);

    PageResult<ThemeItem> getFileList(long id, String type, int page, int pageSize, RequestLine line);

    String[] getFilePaths(long id, RequestLine line);

    int[] getFileSizes(long id, String token, RequestLine line);

    boolean hasFileAccess(RequestLine line);

    PageResult<ThemeItem> getFileBatch(String query, String type, int page, int pageSize, RequestLine line);

    PageResult<ThemeComment> getFilePage(long id, int page, RequestLine line);

    PageResult<ThemeItem> getFileItems(String type, int page, int pageSize, RequestLine line);

    String getFileToken(long id, String token, RequestLine line);

    /**
     * Takes a page number but no page size, as getFilePage does, unlike the other paged requests
     * here.
     */
    PageResult<String> getFileName(String token, int page, RequestLine line);

    void removeFile(String token, long id, RequestLine line);

    /**
     * Sends a File and reports to the given ProgressListener; uploadTheme is the same call under
     * another name.
     */
    void uploadFile(String token, String name, String description, File file, ProgressListener listener,
                    RequestLine line);

    /**
     * checkSpecialUpdate is another name for hasFileAccess, which needs neither token nor id.
     */
    default boolean checkSpecialUpdate(RequestLine line) {
        return hasFileAccess(line);
    }

    default void uploadTheme(String token, String name, String description, File file,
            ProgressListener listener, RequestLine line) {
        uploadFile(token, name, description, file, listener, line);
    }

    // The names callers use for the requests above.

    default void addFavorite(String token, long id, RequestLine line) {
        deleteFile(token, id, line);
    }

    default void removeFavorite(String token, long id, RequestLine line) {
        removeFile(token, id, line);
    }

    default String postComment(String token, long id, String value, int type, String extra, RequestLine line) {
        return getFileLink(token, id, value, type, extra, line);
    }

    default ThemeCounts purchase(String token, long id, String value, RequestLine line) {
        return getFileMeta(token, id, value, line);
    }

    /**
     * queryPurchased and checkPurchased both reach the same isFileCached request with the same
     * arguments.
     */
    default boolean queryPurchased(String token, long id, String value, RequestLine line) {
        return isFileCached(token, id, value, line);
    }

    default boolean checkPurchased(String token, long id, String value, RequestLine line) {
        return isFileCached(token, id, value, line);
    }

    default Boolean checkFavorite(String token, long id, RequestLine line) {
        return checkFile(token, id, line);
    }

    default PageResult<ThemeItem> queryThemes(long id, String type, int page, int pageSize, RequestLine line) {
        return getFileList(id, type, page, pageSize, line);
    }

    default String requestDownloadUrl(long id, RequestLine line) {
        return getFileHash(id, line);
    }

    default int[] requestRatingStats(long id, String token, RequestLine line) {
        return getFileSizes(id, token, line);
    }

    /**
     * requestThemeCategories and loadCategories both reach listFiles.
     */
    default List<GoodsCategory> requestThemeCategories(RequestLine line) {
        return listFiles(line);
    }

    default PageResult<ThemeComment> requestThemeComments(long id, int page, RequestLine line) {
        return getFilePage(id, page, line);
    }

    default ThemeDetail requestThemeDetail(long id, String token, RequestLine line) {
        return getFileInfo(id, token, line);
    }

    default String requestThemeNotice(long id, String token, RequestLine line) {
        return getFileToken(id, token, line);
    }

    default List<GoodsCategory> loadCategories(RequestLine line) {
        return listFiles(line);
    }

    default String[] loadRelativeApps(long id, RequestLine line) {
        return getFilePaths(id, line);
    }
}
