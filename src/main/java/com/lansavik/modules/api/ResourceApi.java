/*
 * Request contract for FileEntry values, one by type and id or a page by type; getRingList and
 * getRingUrl are caller-facing names that forward their arguments unchanged.
 */
package com.lansavik.modules.api;

import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.file.model.FileEntry;
import com.lansavik.modules.wp8.util.PageResult;

public interface ResourceApi {

    FileEntry getResource(String type, long id, RequestLine line);

    PageResult<FileEntry> getResourcePage(String type, int page, int pageSize, RequestLine line);

    // The names callers use for the requests above.

    default PageResult<FileEntry> getRingList(String type, int page, int pageSize, RequestLine line) {
        return getResourcePage(type, page, pageSize, line);
    }

    default FileEntry getRingUrl(String type, long id, RequestLine line) {
        return getResource(type, id, line);
    }
}
