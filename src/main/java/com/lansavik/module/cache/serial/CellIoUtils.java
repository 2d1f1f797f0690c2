/*
 * Helpers shared by the cell serializers for the binary parts of a record: length-prefixed icon
 * bitmaps, which are decoded, skipped or PNG-encoded, and length-prefixed data files. On read, a
 * data file is copied out of the stream into the app's files directory, and the item's icon
 * resource is pointed at it with a data_file URI. On write, resolvePath turns such a URI, an
 * absolute path or a file URI back into a path whose bytes are copied into the stream. Each binary
 * block is an int length followed by that many bytes, and a length of 0 means absent.
 */
package com.lansavik.module.cache.serial;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.lansavik.logging.Logger;
import com.lansavik.general.utils.BitmapUtils;
import com.lansavik.module.cache.ThemeConstants;
import com.lansavik.module.cache.ThemeLoader;
import com.lansavik.modules.launcher.model.CellItem;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicInteger;

import z.hol.utils.file.FileUtilsEx;

public class CellIoUtils {

	/**
	 * Process-wide counter appended to generated data file names, so two items with the same title
	 * saved in the same millisecond still get distinct names.
	 */
	private static final AtomicInteger sDataSeq = new AtomicInteger();

	/**
	 * 从读取流读取图片
	 * @throws IOException 
	 */
	public static Bitmap readIcon(DataInput file) throws IOException {
		Bitmap ic = null;
		// This is the length prefix; 0 or a negative value means there is no icon, and nothing
		// further is read.
		final int bd_L = file.readInt();
		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().error("read bitmap: " + bd_L);
		}
		if (bd_L > 0) {
			// When the input is a RandomAccessFile, a length larger than the bytes left fails at
			// once with EOFException, before a buffer of that size is allocated.
			checkAvailable(file, bd_L);
			boolean consumed = false;
			try {
				byte[] bd = new byte[bd_L];
				file.readFully(bd);
				consumed = true;
				ic = BitmapUtils.compressBitmap(bd, 1);
				bd = null;
			} catch (OutOfMemoryError outmemory) {
				ThemeLoader.getLogger().error("appCell save icon outOfMemory!!");
				// If the buffer allocation fails, the block is skipped so the following field is
				// read from its own offset; if decoding fails after the read, the bytes are
				// already consumed and null is returned.
				if (!consumed) {
					file.skipBytes(bd_L);
				}
			}
		}
		
		return ic;
	}
	
	/**
	 * 从流中跳过图标部分
	 * @return 成功跳过，返回true
	 * @throws IOException
	 */
	public static boolean skipIcon(DataInput file) throws IOException {
		final int len = file.readInt();
		if (Logger.isEnabled()) {
			ThemeLoader.getLogger().warn("skip bitmap: " + len);
		}
		// Returns true only if all len bytes were skipped; a short skip, for example at end of
		// stream, returns false.
		return skipExact(file, len);
	}
	
	public static boolean skipExact(DataInput file, int len) throws IOException {
		return file.skipBytes(len) == len;
	}

	/**
	 * Only RandomAccessFile inputs are checked, because their remaining length is known; other
	 * DataInput types rely on readFully throwing EOFException at end of stream.
	 */
	private static void checkAvailable(DataInput file, int len) throws IOException {
		if (file instanceof RandomAccessFile) {
			RandomAccessFile raf = (RandomAccessFile) file;
			if (len > raf.length() - raf.getFilePointer()) {
				throw new EOFException();
			}
		}
	}
	
	/**
	 * Uses the same layout and failure handling as readIcon, but passes 2 instead of 1 to
	 * BitmapUtils.compressBitmap.
	 */
	public static Bitmap readLegacyIcon(DataInput out) throws IOException {
		int len = out.readInt();
		Bitmap ic = null;
		if (len > 0) {
            checkAvailable(out, len);
            boolean consumed = false;
            try {
                byte[] temp = new byte[len];
                out.readFully(temp);
                consumed = true;
                ic = BitmapUtils.compressBitmap(temp, 2);
                temp = null;
            } catch (OutOfMemoryError outmemory) {
            	ThemeLoader.getLogger().error("appCell save icon outOfMemory!!");
                // On failure the declared bytes, if not yet read, are skipped so the next field is
                // read from the right place.
                if (!consumed) {
                    out.skipBytes(len);
                }
            }
        }
		return ic;
	}
	
	/**
	 * 写入图标
	 * @throws IOException
	 */
	static void writeIcon(DataOutput file, Bitmap bitmap) throws IOException {
        // A null, recycled or unencodable bitmap is written as a zero length, which readIcon and
        // skipIcon read back as no icon.
        byte[] data = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            data = encodeBitmap(bitmap);
            if (data == null)
                file.writeInt(0);
            else {
                file.writeInt(data.length);
                file.write(data);
            }
        } else {
            file.writeInt(0);
        }
    }
	
	public static byte[] encodeBitmap(Bitmap bitmap) {
        // Sizes the buffer at four bytes per pixel of the uncompressed image; for example, 48x48
        // gives 9216 bytes.
        int len = bitmap.getWidth() * bitmap.getHeight() * 4;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(len);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            baos.flush();
            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {

        }
        // This is reached only when flushing or closing the buffer throws, and writeIcon then
        // writes a zero length.
        return null;
    }
	
	public static int readItemData(DataInput file, CellItem item) throws IOException {
		// Reads the int length prefix that writeFile emits, then the data block it describes.
		return readItemDataFile(file, item, file.readInt());
	}

	
	public static int readItemDataFile(DataInput file, CellItem item, int length) throws IOException {
		// A positive length means the next length bytes are a data file; they are copied straight
		// from the underlying RandomAccessFile, so this path requires the input to be one.
		if (length > 0) {
			LimitedFileInputStream in = new LimitedFileInputStream(file, length);
			// The name mixes the title hash shifted left 16 with the current time, plus a sequence
			// number. The title must not be null.
			String fileName = String
					.valueOf((item.getTitle().hashCode() << 16)
							^ System.currentTimeMillis()) + "_" + sDataSeq.incrementAndGet();
			// The data_file URI is relative to the app's files directory, and resolvePath maps it
			// back to the same absolute path when the cell is written again.
			item.setIconRes("data_file://"
					+ ThemeConstants.THEME_DATA_DIR + fileName);
			FileUtilsEx.copyToFile(in,
					new File(ThemeLoader.getContext().getFilesDir(),
							ThemeConstants.THEME_DATA_DIR + fileName));
			// Closing the limited stream does nothing, so the caller's file stays open for the
			// fields that follow.
			in.close();

			// Icon type 0 marks the item as using the copied file; a zero or negative length
			// leaves the icon resource and type as they were set before the call.
			item.setIconType(0);
		} else {
			ThemeLoader.getLogger().error("图片为空");
		}
		return length;
	}


	public static void writeItemData(DataOutput file, CellItem item)
			throws IOException {
		String resPath = item.getIconRes();
		if (resPath == null) {
			resPath = "";
		}

		// The resource string goes before the data block, matching the readUTF-then-readItemData
		// order used by the readers.
		file.writeUTF(resPath);
		writeFile(file, resPath);
	}

	public static int writeFile(DataOutput file, String uri) throws IOException {
		int length = 0;
		String icon_path = resolvePath(uri);
		if (TextUtils.isEmpty(icon_path)) {
			file.writeInt(0);
		} else {
			File icon_file = new File(icon_path);
			if (icon_file.exists()) {
				// The int length header comes before the raw bytes, so readItemDataFile knows how
				// many bytes to copy.
				length = (int) icon_file.length();
				file.writeInt(length);
				FileInputStream fis = new FileInputStream(icon_file);
				byte[] buffer = new byte[4096];
				int count = 0;

				try {
					while ((count = fis.read(buffer)) >= 0) {
						file.write(buffer, 0, count);
					}
				} finally {
					fis.close();
				}
			} else {
				// A path that does not exist on disk is written as an empty block, the same as an
				// empty resource.
				file.writeInt(0);
			}

			if (Logger.isEnabled()) {
				ThemeLoader.getLogger().debug(
						"ic:" + icon_path + ", len:" + length);
			}
		}

		return length;
	}

	public static String resolvePath(String iconRes) {

		if (!TextUtils.isEmpty(iconRes)) {
			// An absolute path is used as it is.
			if (iconRes.startsWith("/")) {
				return iconRes;
			}

			Uri uri = Uri.parse(iconRes);
			String scheme = uri.getScheme();
			if ("file".equals(scheme)) {
				// A file URI with no path segments is returned unchanged.
				if (uri.getPathSegments().isEmpty()) {
					return iconRes;
				}

				// asset 中的文件保持原路径
				if (!"android_asset".equals(uri.getPathSegments().get(0))) {
					iconRes = uri.toString().substring(7);
				}
			} else if ("data_file".equals(scheme)) {
				// When the URI has an authority, that authority is the first part of the relative
				// name, so it is joined back onto the path before being resolved under the files
				// directory.
				String fileName = uri.getAuthority() == null ? uri.getPath() : uri.getAuthority() + uri.getPath();
				File root = ThemeLoader.getContext().getFilesDir();

				iconRes = new File(root, fileName).getAbsolutePath();
			}

			// Any other scheme is returned as given, and writeFile treats it as a file path.
			return iconRes;

		}

		// Null or empty input yields null, which writeFile writes as an empty block.
		return null;
	}
	
	
}
