package com.cyrilio.supercleaner.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.cyrilio.supercleaner.bean.FileBean;
import com.cyrilio.supercleaner.bean.ScanCleanBean;
import com.cyrilio.supercleaner.scanner.FileScanner;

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

    public void startScan() {
        scanListener.onScanFinished();
    }
}
