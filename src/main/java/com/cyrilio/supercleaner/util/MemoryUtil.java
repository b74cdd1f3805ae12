package com.cyrilio.supercleaner.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Debug;

import java.util.List;

/** Memory figures from the ActivityManager, and the package inside an APK file. */
public class MemoryUtil {
    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem;
    }

    public static long getAvailableMemory(Context context) {
        return memoryInfo(context).availMem;
    }

    /** The memory held by the other running app processes, in bytes. */
    public static long getFreeableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        long size = 0;
        if (processes == null) return 0;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == android.os.Process.myPid()) continue;
            for (Debug.MemoryInfo info : am.getProcessMemoryInfo(new int[]{process.pid}))
                if (info != null) size += info.getTotalPss() * 1024L;
        }
        return size;
    }

    /** The package of the APK at path, or null when it cannot be parsed. */
    public static PackageInfo getPackageInfo(Context context, String path) {
        return context.getPackageManager().getPackageArchiveInfo(path, 0);
    }
}
