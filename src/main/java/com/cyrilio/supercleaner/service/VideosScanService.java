package com.cyrilio.supercleaner.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.cyrilio.supercleaner.bean.FileBean;
import com.cyrilio.supercleaner.bean.ScanCleanBean;
import com.cyrilio.supercleaner.scanner.FileScanner;
import com.cyrilio.supercleaner.util.newpart.AssetsTextReader;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The short-video scan that MicroVideoCleanActivity binds: its result groups and their files by key. */
public class VideosScanService extends Service {
    public ScanCleanBean scanResult = new ScanCleanBean();
    public Map<String, List<FileBean>> fileMap = new HashMap<>();
    public long scannedSize;
    private FileScanner.ScanListener scanListener;

    public class VideosScanBinder extends Binder {
        public VideosScanService getService() {
            return VideosScanService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new VideosScanBinder();
    }

    public void setScanListener(FileScanner.ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    /** Scans the apps' folders of micro_video.json on a thread; apps without videos get no group. */
    public void startScan() {
        ScanCleanBean apps = new Gson().fromJson(AssetsTextReader.INSTANCE.readAssetText(this, "micro_video.json"), ScanCleanBean.class);
        new Thread(() -> {
            ScanCleanBean result = new ScanCleanBean();
            Map<String, List<FileBean>> files = new HashMap<>();
            scannedSize = 0;
            for (ScanCleanBean.MicroVideoBean app : apps.getMicro_video()) {
                List<FileBean> found = new ArrayList<>();
                for (String path : app.getPaths())
                    scan(new File(Environment.getExternalStorageDirectory(), path), app, found);
                if (found.isEmpty()) continue;
                result.getMicro_video().add(app);
                files.put(app.getKey(), found);
            }
            scanResult = result;
            fileMap = files;
            scanListener.onScanFinished();
        }).start();
    }

    private void scan(File dir, ScanCleanBean.MicroVideoBean app, List<FileBean> found) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                scan(child, app, found);
            } else if (child.getName().toLowerCase().matches(".*\\.(mp4|3gp|mkv|mov|flv|avi|webm)")) {
                FileBean fileBean = new FileBean(child);
                found.add(fileBean);
                app.addTotalSize(fileBean.getFileSize());
                scannedSize += fileBean.getFileSize();
                scanListener.onFileFinding(child);
                scanListener.onFileScanned(fileBean, app.getKey());
            }
        }
    }
}
