package com.cyrilio.supercleaner.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A tool row of the Tools list (row type 65282); id is the title's string resource. */
public class ToolChildBean implements MultiItemEntity {
    private final int icon;
    private final String title;
    private final int id;

    public ToolChildBean(int icon, String title, int id) {
        this.icon = icon;
        this.title = title;
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return 65282;
    }
}
