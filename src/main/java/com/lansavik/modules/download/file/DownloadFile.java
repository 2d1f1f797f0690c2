/*
 * Download file type extending SimpleFile, created empty or from another SimpleFile.
 */
package com.lansavik.modules.download.file;

import z.hol.model.SimpleFile;

/**
 * Download file.
 */
public class DownloadFile extends SimpleFile {

    public DownloadFile() {
    }

    public DownloadFile(SimpleFile file) {
        super(file);
    }
}
