package com.cyrilio.supercleaner.scanner;

import com.cyrilio.supercleaner.bean.FileBean;

import java.io.File;

/** File scans: what a scan tells its listener. */
public class FileScanner {
    public interface ScanListener {
        void onFileScanned(FileBean fileBean, String category);

        void onFileFinding(File file);

        void onScanFinished();
    }
}
