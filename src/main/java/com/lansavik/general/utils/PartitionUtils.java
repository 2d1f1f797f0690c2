/*
 * Reports storage and memory sizes as {available, total} pairs in bytes. getPartitionSize reads
 * block counts for a path from StatFs. getMemoryInfos takes available memory from ActivityManager
 * and total memory from /proc/meminfo through getTotalMemory, caching the total in sTotalMemory so
 * the file is read only until a positive value is found.
 */
package com.lansavik.general.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * 分区信息获取
 */
public class PartitionUtils {
	
	/**
	 * Shared cache for the total; 0 means not read yet, and a read that returns 0 is retried on
	 * the next call.
	 */
	public static long sTotalMemory = 0;
	
	public static long[] getPartitionSize(String storageRoot){
		StatFs partition = new StatFs(storageRoot);
		long blockSize = partition.getBlockSize();
		// The int block count is widened to long by the multiplication with blockSize.
		long ret = partition.getAvailableBlocks() * blockSize;
		long total = partition.getBlockCount() * blockSize;
		return new long[]{ret,total};
	}

    public static long[] getMemoryInfos(Context context) {

        if(context == null) {
            // A null context gives zeros instead of throwing.
            return new long[]{0,0};
        }

        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        long available = memoryInfo.availMem;
        long total;

        // 系统总内存从/proc/meminfo读取，只读取一次
        if (sTotalMemory < 1) {
            sTotalMemory = getTotalMemory();
        }
        total = sTotalMemory;

        return new long[] {available, total};
    }

    public static long getTotalMemory() {
        long memTotal = 0;
        File meminfoFile = null;
        BufferedReader memInfoBr = null;
        try {
            meminfoFile = new File("/proc/meminfo");
            memInfoBr = new BufferedReader(new FileReader(meminfoFile));
            String memTotalLine = null;
                while ((memTotalLine = memInfoBr.readLine()) != null) {
                    if (memTotalLine.startsWith("MemTotal")) {
                        // 文件中的单位是kB，转换为字节
                        memTotal = Long.parseLong(memTotalLine.substring(memTotalLine.indexOf(':') + 1, memTotalLine.lastIndexOf('k')).trim());
                        // Shifting by 10 multiplies by 1024; for "MemTotal: 2048000 kB" the text
                        // between ':' and the last 'k' parses to 2048000, giving 2097152000 bytes.
                        memTotal <<= 10;
                        break;
                    }
                }
            // Stays 0 when no MemTotal line exists.
            return memTotal;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (memInfoBr != null)
                try {
                    memInfoBr.close();
                } catch (IOException e) {
                   e.printStackTrace() ;
                }
        }
        // Reached only after an IOException, returning whatever value was parsed before it.
        return memTotal;
    }

}
