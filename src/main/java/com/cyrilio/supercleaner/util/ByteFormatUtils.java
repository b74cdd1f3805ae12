package com.cyrilio.supercleaner.util;

/** Byte counts as text. */
public class ByteFormatUtils {
    public static String format(long size) {
        return FileSizeFormatter.format(size);
    }
}
