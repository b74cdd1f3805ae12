package com.cyrilio.supercleaner.util;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.File;

/** Opens a file in the app that views its type. */
public class FileOpener {
    public static void openFile(Context context, File file) {
        String name = file.getName();
        openFile(context, file, name.substring(name.lastIndexOf('.') + 1));
    }

    /** Opens the file as the type of the given extension. */
    public static void openFile(Context context, File file, String extension) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        AppIconHelper.openFileWithMimeType(context, file, type == null ? "*/*" : type);
    }
}
