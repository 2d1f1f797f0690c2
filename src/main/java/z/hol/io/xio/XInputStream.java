/*
 * Undoes XOutputStream while reading. Each byte is XOR-ed with the key for its offset, and pos
 * advances once for every byte read or skipped, so it stays in step with the writer's count.
 */
package z.hol.io.xio;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads what {@link XOutputStream} wrote. */
public class XInputStream extends FilterInputStream {

	private long pos;

	public XInputStream(InputStream in) {
		super(in);
	}

	@Override
	public int read() throws IOException {
		int b = in.read();
		// End of stream (-1) passes through and does not advance pos.
		return b < 0 ? b : (b ^ XOutputStream.key(pos++)) & 0xFF;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		int n = in.read(b, off, len);
		for (int i = 0; i < n; i++) {
			b[off + i] = (byte) (b[off + i] ^ XOutputStream.key(pos++));
		}
		return n;
	}

	@Override
	public long skip(long n) throws IOException {
		long skipped = in.skip(n);
		pos += skipped;
		return skipped;
	}

	@Override
	public boolean markSupported() {
		// Mark and reset would move the stream back without moving pos back, which would break
		// decoding.
		return false;
	}
}
