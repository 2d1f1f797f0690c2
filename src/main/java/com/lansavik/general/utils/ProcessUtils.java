/*
 * Gives the name of a process by reading its /proc cmdline entry, with a helper for the current
 * process.
 */
package com.lansavik.general.utils;

import java.io.File;
import java.io.IOException;

import z.hol.utils.file.FileUtilsEx;

public class ProcessUtils {

    public static String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        return getProcessNameByPid(pid);
    }

    public static String getProcessNameByPid(int pid) {
        String path = "/proc/" + pid + "/cmdline";
        File file = new File(path);
        String result = null;
        try {
            result = FileUtilsEx.readTextFile(file, 0, null);
        } catch (IOException e) {
            e.printStackTrace();
            result = null;
        }
        // A failed read gives null; otherwise trim strips leading and trailing characters up to
        // U+0020, including any NUL padding.
        return result == null ? result : result.trim();
    }
}
