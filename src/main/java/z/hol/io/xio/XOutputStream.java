package z.hol.io.xio;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes each byte XOR-ed with a key that runs along the stream, so the app's cache files are not
 * plain text. {@link XInputStream} reverses it.
 */
public class XOutputStream extends FilterOutputStream {

	private long pos;

	public XOutputStream(OutputStream out) {
		super(out);
	}

	static int key(long pos) {
		return (int) ((pos * 31 + 0x5A) & 0xFF);
	}

	@Override
	public void write(int b) throws IOException {
		out.write((b ^ key(pos++)) & 0xFF);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		byte[] enc = new byte[len];
		for (int i = 0; i < len; i++) {
			enc[i] = (byte) (b[off + i] ^ key(pos++));
		}
		out.write(enc, 0, len);
	}
}
