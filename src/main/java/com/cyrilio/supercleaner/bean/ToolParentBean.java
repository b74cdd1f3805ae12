package com.cyrilio.supercleaner.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A section title of the Tools list (row type 65281). */
public class ToolParentBean implements MultiItemEntity {
    private final String title;

    public ToolParentBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return 65281;
    }
}
