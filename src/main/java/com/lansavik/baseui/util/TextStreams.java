/*
 * Moves whole texts between readers, files and strings. readAll gathers a reader's lines into one
 * string. writeText creates missing parent folders, then overwrites the file through a UTF-8
 * writer and reports failure as false instead of throwing.
 */
package com.lansavik.baseui.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Reads and writes whole texts (UTF-8).
 */
public final class TextStreams {
    private TextStreams() {
    }

    /** All lines of the reader, joined by newlines; the reader is closed. */
    public static String readAll(BufferedReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        try {
            String line;
            boolean first = true;
            while ((line = reader.readLine()) != null) {
                // The newline goes before every line but the first, so the result has no trailing
                // newline, an empty reader gives an empty string, and any line ending read comes
                // back as a single \n.
                if (!first) {
                    sb.append('\n');
                }
                sb.append(line);
                first = false;
            }
        } finally {
            reader.close();
        }
        return sb.toString();
    }

    /** Replaces the file's content; false when it could not be written. */
    public static boolean writeText(File file, String text) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The result of mkdirs is not checked; if the folder is still missing, opening the
            // stream throws and writeText returns false.
            dir.mkdirs();
        }
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            writer.write(text);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
