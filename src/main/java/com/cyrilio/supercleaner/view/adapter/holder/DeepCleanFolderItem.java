package com.cyrilio.supercleaner.view.adapter.holder;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/** A folder row of the deep clean list (type 0), its files below it when expanded. */
public class DeepCleanFolderItem extends AbstractExpandableItem<DeepCleanFileItem> implements MultiItemEntity {
    public String title;
    public boolean checked;

    public DeepCleanFolderItem(String title) {
        this.title = title;
        mSubItems = new ArrayList<>();
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
