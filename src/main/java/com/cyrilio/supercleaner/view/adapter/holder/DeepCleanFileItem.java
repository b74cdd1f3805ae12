package com.cyrilio.supercleaner.view.adapter.holder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrilio.supercleaner.bean.FileBean;

/** A file row of the deep clean list (type 1). */
public class DeepCleanFileItem implements MultiItemEntity {
    public FileBean fileBean;

    public DeepCleanFileItem(FileBean fileBean) {
        this.fileBean = fileBean;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
