/*
 * Reads and writes theme packages as one RandomAccessFile: a header followed by raw sections. The
 * header is an 8-byte total length, an int version, an int that reading skips, and a UTF UUID.
 * remove opens an existing file and checks the length, load() reads the rest of the header,
 * openReader and openWriter hand out the file at its current position, and open records the length
 * of a new package. The file pointer is shared state, so this call order matters.
 */
package com.lansavik.module.cache;

import android.graphics.Bitmap;

import com.lansavik.general.utils.BitmapUtils;
import com.lansavik.logging.Logger;
import com.lansavik.module.cache.serial.CellIoUtils;
import com.lansavik.modules.launcher.model.ThemeInfo;
import com.lansavik.modules.listener.CodeException;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.UUID;

class ThemePackageFile extends ItemStore {
    /**
     * 主题包文件
     */
    RandomAccessFile file = null;
    /**
     * 是有有定版本信息的文件头
     */
    private boolean hasHeader = false;

    @Override
    public synchronized void remove(String themeFile) throws CodeException, IOException {
        close();
        File targetFile = new File(themeFile);
        if (themeFile.endsWith(".anall")) {
            hasHeader = true;
            if (targetFile.exists()) {
                long length = targetFile.length();
                this.file = new RandomAccessFile(targetFile, "r");
                long pos = file.readLong();
                if (length > 0 && length != pos) {
                    throw new CodeException(200177741, "主题包不完整:" + themeFile);
                }
                return;
            } else {
                throw new FileNotFoundException("文件不存在:" + themeFile);
            }
        }
    }

    @Override
    public ThemeInfo load(String themeFile) throws CodeException, IOException {
        close();
        // create new file
        if (!themeFile.endsWith(".anall")) {
            themeFile += ".anall";
        }
        File targetFile = new File(themeFile);
        if (targetFile.exists() && !targetFile.delete()) {
            throw new CodeException(204082778, "主题包已存在");
        }
        targetFile.getParentFile().mkdirs();
        if (!targetFile.createNewFile()) {
            throw new CodeException(1942248315, "主题包创建失败");
        }
        String uuid = UUID.randomUUID().toString().replace("-", "");
        ThemeInfo meta = new ThemeInfo();
        meta.setVersion(20);
        meta.setUuid(uuid);
        meta.setTime(new Date().toString());
        file = new RandomAccessFile(targetFile, "rwd");
        file.writeLong(0);
        file.writeInt(20);
        file.writeInt(0);
        file.writeUTF(uuid);
        return meta;
    }

    @Override
    public void open() throws IOException {
        file.seek(0);
        file.writeLong(file.length());
    }

    @Override
    public ThemeInfo load() throws CodeException, IOException {
        /** 基本信息, 版本和UUID */
        ThemeInfo meta = new ThemeInfo();
        // Without a header, the info holds only defaults. Versions above 20 are rejected, and the
        // UUID is read only from version 10 on, so older headers give an empty string.
        if (hasHeader) {
            int version = file.readInt();
            if (20 < version) {
                throw new CodeException(-2104839230, "主题包版本错误" + version);
            }
            file.readInt();
            String uuid = version >= 10 ? file.readUTF() : "";
            meta.setVersion(version);
            meta.setUuid(uuid);
        }
        if (Logger.isEnabled()) {
            ThemeLoader.getLogger().debug(meta);
        }
        return meta;
    }

    @Override
    public DataInput openReader() {
        // Returns the file itself, at whatever position the previous calls left it.
        return file;
    }

    @Override
    public DataOutput openWriter() {
        return file;
    }

    @Override
    public void close() {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                ThemeLoader.getLogger().logException(e);
            }
        }
    }

    @Override
    public File getFile(String relativePath) {
        return null;
    }

    @Override
    public Bitmap loadIcon(String type) throws IOException {
        Bitmap bitmap = null;
        if (hasHeader && file != null) {
            long currentPos = file.getFilePointer();
            int size1 = file.readInt();
            file.skipBytes(size1);
            int size2 = file.readInt();
            file.skipBytes(size2);
            int size3 = file.readInt();
            file.skipBytes(size3);
            file.readInt();
            file.seek(currentPos);
            switch (type) {
                case "lockbg":
                    file.skipBytes(size3 + size2 + size1 + 12);
                    break;
                case "wallpaper":
                    file.skipBytes(size2 + 4 + 4 + size1);
                    break;
                case "screen_thumb_pro":
                    file.skipBytes(size1 + 4);
                    break;
                case "screen_thumb":
                default:
                    break;
            }
            try {
                Bitmap tmp = CellIoUtils.readLegacyIcon(file);
                if (tmp != null) {
                    bitmap = BitmapUtils.lowBitmap(tmp);
                    tmp.recycle();
                }
            } finally {
                close();
            }
        }
        return bitmap;
    }
}
