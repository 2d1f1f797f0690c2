/*
 * Persists the theme record set as a JSON array in the single file ThemeStorage.THEME_LOG_FILE,
 * using GsonQuick in both directions. load reads the whole file as text and returns a
 * LinkedHashSet, which keeps file order and collapses records that share a fileName. A file that
 * GsonQuick cannot turn into a list is deleted. save replaces the file's contents on every call.
 */
package com.lansavik.module.themes.status;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.lansavik.modules.theme.ThemeStorage;

import z.hol.gq.GsonQuick;

class ThemeStatusStore {


    public boolean save(Set<ThemeStatus> statuses) {
        return writeFile(GsonQuick.getGson().toJson(statuses),
                ThemeStorage.THEME_LOG_FILE);
    }

    public Set<ThemeStatus> load() {
        // An empty set is returned when the file is missing, empty, unreadable or unparsable.
        Set<ThemeStatus> set = new LinkedHashSet<ThemeStatus>();
        File f = new File(ThemeStorage.THEME_LOG_FILE);
        String json = readFile(f);
        if (!TextUtils.isEmpty(json)) {
            List<ThemeStatus> statuses = GsonQuick.toList(json, ThemeStatus.class);
            if (statuses == null) {
                // After the unparsable file is deleted, later loads find no file and return an
                // empty set.
                f.delete();
            } else {
                set.addAll(statuses);
            }
        }
        return set;
    }

    private String readFile(File file) {
        StringWriter willWrite = new StringWriter();
        // result stays null if the file is missing or a read fails, and load treats null the same
        // as empty text.
        String result = null;
        if (file.exists()) {
            InputStreamReader is = null;
            try {
                is = new InputStreamReader(new FileInputStream(file));
                char[] buff = new char[1024];
                int len = -1;
                while (-1 != (len = is.read(buff))) {
                    willWrite.write(buff, 0, len);
                }

                result = willWrite.toString();

            } catch (FileNotFoundException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();

            } finally {
                try {
                    if (is != null)
                        is.close();

                } catch (IOException e) {
                    e.printStackTrace();

                } finally {
                    try {
                        willWrite.close();

                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public static boolean writeFile(String content, String file) {
        boolean result = true;
        try {
            File f = new File(file);
            // Parent directories are created first; otherwise FileWriter would throw
            // FileNotFoundException for a missing directory.
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            BufferedReader bufReader = new BufferedReader(new StringReader(
                    content));
            // FileWriter truncates the file, so each save overwrites it rather than appending.
            BufferedWriter bufWriter = new BufferedWriter(new FileWriter(f));
            try {
                char[] buffer = new char[1024]; // 缓冲区
                int n = 0;
                // 读取content中的内容并写到输出流中
                while ((n = bufReader.read(buffer)) != -1) {
                    bufWriter.write(buffer, 0, n);
                }
                bufWriter.flush();
            } finally {
                bufReader.close();
                bufWriter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including one thrown while closing, is reported as false instead of
            // being thrown.
            result = false;
        }
        return result;
    }
}
