/*
 * Pairs a running downloader with the plugin name it fetches, so completion can record the plugin
 * under that name.
 */
package com.lansavik.plugin;

import z.hol.net.download.SimpleFileDownloader;

class DownloadTask {
    SimpleFileDownloader downloader;
    String name;

    public DownloadTask(SimpleFileDownloader downloader, String name) {
        this.downloader = downloader;
        this.name = name;
    }
}
