package com.cyrilio.supercleaner.util;

import java.io.File;

/** Byte counts as text (formatting.FileSizeFormatter writes them), and the file scan's callback. */
public class FileSizeFormatter {
    public static String format(long size) {
        return formatting.FileSizeFormatter.format(size);
    }

    public static String formatSize(long size) {
        return format(size);
    }

    /** Told of each file a scan finds (type is its extension), of log files, and of the scan's end. */
    public interface Callback {
        void onFileFound(File file, String type);

        void onLogFound(File file);

        void onCleanAllFinished();
    }
}
