/*
 * Plain stand-in for the analytics vendor's update SDK (called under obfuscated names): there is no
 * update server, so a check always answers "no update" and nothing is downloaded. The download listener.
 */
package com.umeng.update;

public interface UmengDownloadListener {
    void OnDownloadStart();

    void OnDownloadUpdate(int progress);

    void OnDownloadEnd(int status, String file);
}
