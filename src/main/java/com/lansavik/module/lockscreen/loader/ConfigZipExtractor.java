/*
 * Unpacks a zip archive into the lock data directory under the app's files directory; the archive
 * comes from either a file path or an open stream. extract picks the source, then creates the
 * target directory or empties it, then hands over to extractZip. extractZip walks the entries in
 * archive order and rejects any entry whose canonical path leaves the target. It creates
 * directories for names ending in the separator and copies every other entry in 4096-byte chunks.
 * LockConfigManager must already exist, because the target path comes from its context.
 */
package com.lansavik.module.lockscreen.loader;

import android.text.TextUtils;

import com.lansavik.modules.lock2.LockStorage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import z.hol.utils.file.FileUtilsEx;

public class ConfigZipExtractor {

    /**
     * Set only by fromPath. A non-empty path takes precedence over stream in extract.
     */
    String path;
    /**
     * Set only by fromStream. extract closes this stream when it finishes, whether or not
     * extraction succeeds.
     */
    InputStream stream;

    private ConfigZipExtractor(String path) {
        this.path = path;
    }

    private ConfigZipExtractor(InputStream stream) {
        this.stream = stream;
    }

    public static ConfigZipExtractor fromPath(String path) {
        return new ConfigZipExtractor(path);
    }

    public static ConfigZipExtractor fromStream(InputStream stream) {
        return new ConfigZipExtractor(stream);
    }

    /**
     * Precondition: LockConfigManager.getInstance has already run, or getContext throws a
     * NullPointerException. Throws UnsupportedOperationException when neither path nor stream is
     * usable.
     */
    public void extract() throws IOException {

        /*
         * {@link ZipInputStream} 只支持顺序读取，如果需要随机访问，需要使用 {@link java.util.zip.ZipFile}，
         * 故而此类不支持随机访问，直接抛异常
         */
        InputStream inputStream;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            inputStream = new FileInputStream(file);

        } else if (stream != null) {

            try {
                // Many streams throw IOException from available() once closed. That exception is
                // rethrown below as UnsupportedOperationException.
                if (stream.available() <= -1)
                    throw new UnsupportedOperationException("stream is closed, no support random access");
                inputStream = stream;
            } catch (IOException e) {
                throw new UnsupportedOperationException("stream no support random access", e);
            }
        } else {
            throw new UnsupportedOperationException("zip file is null, not support random access");
        }
        // Buffering wraps whichever source was chosen, so both sources share one read path.
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
        try {
            // Entry names are appended to this path with no separator in between, so the
            // containment check below relies on lockDataSuffix ending with one.
            String targetPath = LockConfigManager.getContext().getFilesDir().getAbsolutePath() + LockStorage.lockDataSuffix;

            File file = new File(targetPath);
            if (!file.exists()) {
                file.mkdirs();
            } else {
                // Emptying the directory keeps files from an earlier archive from mixing with this
                // one; only the last archive's files remain.
                FileUtilsEx.cleanDirectory(file);
            }
            extractZip(zipInputStream, targetPath);
        } finally {
            // Both closes run in finally, so the source stream is released even when extraction
            // throws.
            inputStream.close();
            zipInputStream.close();
        }
    }

    private void extractZip(final ZipInputStream zipInputStream, final String targetPath) throws IOException {

        // getNextEntry returns null after the last entry, which ends the loop.
        for (ZipEntry zipEntry = zipInputStream.getNextEntry(); zipEntry != null; zipEntry = zipInputStream.getNextEntry()) {

            String entryPath = targetPath + zipEntry.getName();
            File entryFile = new File(entryPath);
            // Canonical paths resolve ".." parts, so an entry named like "../x" is refused with an
            // IOException before anything is written.
            if (!isInsideDirectory(new File(targetPath), entryFile)) {
                throw new IOException("Zip entry outside target directory: " + zipEntry.getName());
            }

            // Directory entries are recognized only by a trailing File.separator, which is "/" on
            // Android.
            if (zipEntry.getName().endsWith(File.separator)) {

                // extraction fails at the first directory that can be neither found nor created
                if (!entryFile.mkdirs() && !entryFile.exists()) {
                    LockConfigManager.getLogger().error("文件夹创建失败.");
                    throw new IOException("Unable to create directory: " + zipEntry.getName());
                }
                continue;
            }

            // An existing file is deleted so that the new content replaces it.
            if (entryFile.exists()) {
                entryFile.delete();
            }
            // Creates parent directories for entries whose directory entry came later or was
            // absent. The result is not checked; a failure shows up when the output stream opens.
            entryFile.getParentFile().mkdirs();

            LockConfigManager.getLogger().debug("Extracting file to " + entryPath);

            FileOutputStream fileOutputStream = null;
            byte[] buffer = new byte[4096];
            int numOfEntries;

            try {

                fileOutputStream = new FileOutputStream(entryPath);
                // read returns -1 at the end of the current entry, not the whole archive, so this
                // loop copies one entry. Example: a 10000-byte entry is written as 4096, 4096 and
                // 1808 bytes.
                while ((numOfEntries = zipInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, numOfEntries);

                }

                fileOutputStream.flush();

            } finally {
                // Closing in finally keeps the file handle from staying open when a write fails
                // mid-entry.
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        }
    }

    /**
     * Returns true for the directory itself or anything below it. Appending the separator stops a
     * sibling such as "lockdata2" from matching the prefix "lockdata".
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String directoryPath = directory.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(directoryPath) || filePath.startsWith(directoryPath + File.separator);
    }
}
