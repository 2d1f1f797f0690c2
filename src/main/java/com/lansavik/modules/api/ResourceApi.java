package com.lansavik.modules.api;

import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.file.model.FileEntry;
import com.lansavik.modules.wp8.util.PageResult;

public interface ResourceApi {

    FileEntry getResource(String type, long id, RequestLine line);

    /**
     * Paged by type alone. A single lookup needs both the type and the id.
     */
    PageResult<FileEntry> getResourcePage(String type, int page, int pageSize, RequestLine line);
}
