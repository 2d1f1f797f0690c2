/*
 * Uploads a file as a multipart body while reporting bytes written to a ProgressListener. writeTo
 * copies the file in 4096-byte chunks. When a listener is set, the timer field limits how often
 * the listener is called, so it is not called for every chunk.
 */
package com.lansavik.general.config.upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.content.FileBody;

import z.hol.general.CC;

public class ProgressFileBody extends FileBody {

	private File file;
	private CC timer = new CC();
	private ProgressListener listener;

	public ProgressFileBody(File file) {
		super(file);
		this.file = file;
	}

	public void setListener(ProgressListener listener) {
		this.listener = listener;
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		if (out == null) {
			throw new IllegalArgumentException("Output stream may not be null");
		}

		FileInputStream fileInputStream = new FileInputStream(file);

		// The final report is recognised by comparing the running count with this length.
		long total = getContentLength();
		long byteWriten = 0;

		try {
			byte tmp[] = new byte[4096];
			int len;
			timer.start();
			while ((len = fileInputStream.read(tmp)) != -1) {
				out.write(tmp, 0, len);
				byteWriten += len;

				if (listener != null) {

					// report progress at most once a second, and always at the end
					timer.end();
					long delta = timer.cost();
					// A chunk is reported only when timer.cost() since the last start reaches 1000
					// or all bytes are written. For example, a quickly written 10,000-byte file
					// skips the counts 4096 and 8192 and reports 10,000 of 10,000.
					if (delta < 1000L && byteWriten != 0 && byteWriten != total) {
						continue;
					}

					// Restarts the timer so the next interval counts from this report.
					timer.start();
					listener.onProgress(byteWriten, total);
				}
			}
			out.flush();
		} finally {
			// The file stream is closed even if writing throws; out is left open for its owner.
			fileInputStream.close();
		}

	}
}
