/*
 * Stand-in for Umeng's update SDK: the download listener (status 1 = done).
 */
package com.umeng.update;

public interface UmengDownloadListener {
    void OnDownloadStart();

    void OnDownloadUpdate(int progress);

    void OnDownloadEnd(int status, String filePath);
}
