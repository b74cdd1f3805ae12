/*
 * Copies the file's name, path, length and modification time once, at construction, so later
 * changes to the file are not seen. selected is the only mutable field.
 */
package com.cyrilio.supercleaner.bean;

import com.cyrilio.base_module.base_class.BaseBean;

import java.io.File;

/** A file as the clean lists show it, and whether it is selected. */
public class FileBean extends BaseBean {
    private final String name;
    private final String filePath;
    private final long fileSize;
    private final long updateDate;
    public boolean selected;

    /**
     * For a missing file, length and lastModified give 0.
     */
    public FileBean(File file) {
        name = file.getName();
        filePath = file.getPath();
        fileSize = file.length();
        updateDate = file.lastModified();
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getUpdateDate() {
        return updateDate;
    }
}
