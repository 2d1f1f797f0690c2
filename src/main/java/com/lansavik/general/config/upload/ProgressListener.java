/*
 * Called from ProgressFileBody.writeTo on the uploading thread with bytes written so far and the
 * file's total length.
 */
package com.lansavik.general.config.upload;

public interface ProgressListener {
	void onProgress(long writen, long total);
}
