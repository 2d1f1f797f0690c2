/*
 * Presents the next limit bytes of a RandomAccessFile as an InputStream so they can be copied to a
 * file. After limit bytes it reports end of stream, and close leaves the file open.
 */
package com.lansavik.module.cache.serial;

import java.io.DataInput;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * 预期只是用来进行文件拷贝的，关闭的时候，不要关闭文件的连接
 */
class LimitedFileInputStream extends InputStream {

	protected RandomAccessFile file;
	private int limit;
	private int bytesRead;

	@Override
	public int available() {
		return 1;
	}

	@Override
	public void close() {
	}

	protected LimitedFileInputStream(DataInput file, int limit) {
		// The input must be a RandomAccessFile, or the cast throws ClassCastException.
		this.file = (RandomAccessFile) file;
		this.limit = limit;
	}

	public int read() throws IOException {
		if (bytesRead < limit) {
			bytesRead++;
			return file.read();
		}

		return -1;
	}
}
