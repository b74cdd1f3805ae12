/*
 * Runs scans and cleans on background threads and relays their reports to the main thread through
 * one Handler. Each start replaces scanTask or cleanTask with a new Task thread, and isScanning
 * and isCleaning read the latest one. A client binds through CleanerBinder to get the service
 * object, then starts work with setScanListener or startClean. A listener swapped by setListener
 * or set to null affects reports still queued, because post checks the task when each report runs.
 */
package com.cyrilio.supercleaner.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.app.usage.StorageStatsManager;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;

import com.cyrilio.supercleaner.bean.AppInfo;
import com.cyrilio.supercleaner.util.AppInfoParser;
import com.cyrilio.supercleaner.util.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;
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

    /** A running scan or clean: a thread whose reports go to the main thread while it has a listener. */
    public static class Task extends Thread {
        /**
         * Volatile because the worker thread reads it while the main thread may replace it through
         * setListener.
         */
        volatile Object listener;
        /**
         * Only a flag: the scan loop and walk check it between items, and post drops queued
         * reports once it is set.
         */
        volatile boolean cancelled;

        Task(Object listener) {
            this.listener = listener;
        }

        public boolean cancel(boolean mayInterrupt) {
            cancelled = true;
            // True while the thread is still alive, so the work may still be finishing its current
            // item.
            return isAlive();
        }

        public void setListener(Object listener) {
            this.listener = listener;
        }
    }

    public class CleanerBinder extends Binder {
        public CleanerService getService() {
            return CleanerService.this;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Unstarted placeholders, so isScanning, isCleaning and setCleanListener work before any run;
     * isAlive is false for them.
     */
    private Task scanTask = new Task(null);
    private Task cleanTask = new Task(null);

    @Override
    public IBinder onBind(Intent intent) {
        return new CleanerBinder();
    }

    public boolean isScanning() {
        // False once cancelled, even if the thread is still finishing its current step.
        return scanTask.isAlive() && !scanTask.cancelled;
    }

    public boolean isCleaning() {
        return cleanTask.isAlive() && !cleanTask.cancelled;
    }

    public Task getScanTask() {
        return scanTask;
    }

    public Task getCleanTask() {
        return cleanTask;
    }

    /** Starts a scan of the user apps' cache sizes that reports to listener. */
    public void setScanListener(ScanListener listener) {
        // Assigned before start, so scanTask names this run; an earlier scan keeps running on its
        // own Task until its loop sees cancelled.
        final Task task = scanTask = new Task(listener) {
            @Override
            public void run() {
                List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
                final List<AppInfo> apps = new ArrayList<>();
                // Inside the Task subclass, listener is the inherited field, read when the report
                // runs, so a later setListener redirects reports and must pass a ScanListener for
                // the cast.
                post(this, () -> ((ScanListener) listener).onScanStart(CleanerService.this));
                // Ends early when cancelled; onScanFinished is still queued, but post drops it
                // because the task is cancelled.
                for (int i = 0; i < packages.size() && !cancelled; i++) {
                    AppInfo app = AppInfoParser.toAppInfo(CleanerService.this, packages.get(i));
                    app.setCacheSize(cacheSize(packages.get(i)));
                    apps.add(app);
                    // One-based count: with 40 packages the reports go 1 of 40 up to 40 of 40.
                    final int progress = i + 1;
                    post(this, () -> ((ScanListener) listener).onScanProgress(CleanerService.this, progress, packages.size(), app));
                }
                // apps is the list the loop filled, handed over only after the loop ends, so the
                // thread no longer adds to it.
                post(this, () -> ((ScanListener) listener).onScanFinished(CleanerService.this, apps));
            }
        };
        task.start();
    }

    public void setCleanListener(CleanListener listener) {
        // Swaps the current clean task's listener only; it starts nothing, and a later startClean
        // replaces that task with its own listener.
        cleanTask.setListener(listener);
    }

    /** Clears the cache of paths, then walks external storage telling a FileSizeFormatter.Callback listener of each file. */
    public void startClean(final String[] paths, CleanListener listener) {
        final Task task = cleanTask = new Task(listener) {
            @Override
            public void run() {
                post(this, () -> ((CleanListener) listener).onCleanStart(CleanerService.this));
                long size = 0;
                // delete returns the bytes under each path, counted whether or not removal
                // succeeds; a folder holding files of 100 and 250 bytes adds 350.
                for (String path : paths) size += delete(new File(path));
                // A final copy so the posted lambda can capture the total.
                final long cleaned = size;
                post(this, () -> ((CleanListener) listener).onCleanFinish(CleanerService.this, cleaned));
                // Only listeners that also implement FileSizeFormatter.Callback get the storage
                // walk, which starts after onCleanFinish is queued.
                if (listener instanceof FileSizeFormatter.Callback) {
                    walk(this, Environment.getExternalStorageDirectory());
                    post(this, () -> ((FileSizeFormatter.Callback) listener).onCleanAllFinished());
                }
            }
        };
        task.start();
    }

    /** Reports on the scanning thread, so that the listener's own messages come before the end. */
    private void walk(Task task, File dir) {
        // listFiles gives null for a plain file or an unreadable folder, which ends this branch.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Read again for each entry, so cancelling or swapping the listener stops the walk at
            // the next file.
            Object listener = task.listener;
            if (task.cancelled || !(listener instanceof FileSizeFormatter.Callback)) return;
            String name = file.getName();
            // Depth-first: a subfolder is walked fully before the next sibling, and files with
            // other endings are skipped.
            if (file.isDirectory()) walk(task, file);
            else if (name.endsWith(".apk")) ((FileSizeFormatter.Callback) listener).onFileFound(file, "apk");
            else if (name.endsWith(".txt")) ((FileSizeFormatter.Callback) listener).onFileFound(file, "txt");
            else if (name.endsWith(".log")) ((FileSizeFormatter.Callback) listener).onLogFound(file);
        }
    }

    private static long delete(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // Children go first, as File.delete removes only empty folders; when listFiles is null, as
        // for a plain file, the entry's own length is counted.
        if (files != null) for (File child : files) size += delete(child);
        else size = file.length();
        file.delete();
        return size;
    }

    private long cacheSize(PackageInfo info) {
        // Asks StorageStatsManager for the package's cache bytes for the current user on the
        // default volume; any exception counts as 0 bytes.
        try {
            StorageStatsManager stats = (StorageStatsManager) getSystemService(Context.STORAGE_STATS_SERVICE);
            return stats.queryStatsForPackage(StorageManager.UUID_DEFAULT, info.packageName, Process.myUserHandle()).getCacheBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Runs report on the main thread unless task was cancelled or lost its listener. */
    private void post(final Task task, final Runnable report) {
        main.post(() -> {
            // Checked when the message runs, not when posted, so a cancel or a null listener set
            // after posting still drops the report.
            if (!task.cancelled && task.listener != null) report.run();
        });
    }
}
