package com.cyrilio.supercleaner.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.cyrilio.supercleaner.bean.AppInfo;

import java.util.List;

/** The junk scan and clean service that JunkFilesActivity binds. */
public class CleanerService extends Service {
    public interface ScanListener {
        void onScanStart(Context context);

        void onScanProgress(Context context, int progress, int total, AppInfo appInfo);

        void onScanFinished(Context context, List<AppInfo> cacheList);
    }

    public interface CleanListener {
        void onCleanStart(Context context);

        void onCleanFinish(Context context, long cacheSize);
    }

    /** A running scan or clean. */
    public static class Task {
        public boolean cancel(boolean mayInterrupt) {
            return false;
        }

        public void setListener(Object listener) {
        }
    }

    public class CleanerBinder extends Binder {
        public CleanerService getService() {
            return CleanerService.this;
        }
    }

    private final Task scanTask = new Task();
    private final Task cleanTask = new Task();

    @Override
    public IBinder onBind(Intent intent) {
        return new CleanerBinder();
    }

    public boolean isScanning() {
        return false;
    }

    public boolean isCleaning() {
        return false;
    }

    public Task getScanTask() {
        return scanTask;
    }

    public Task getCleanTask() {
        return cleanTask;
    }

    public void setScanListener(ScanListener listener) {
    }

    public void setCleanListener(CleanListener listener) {
    }

    public void startClean(String[] paths, CleanListener listener) {
    }
}
