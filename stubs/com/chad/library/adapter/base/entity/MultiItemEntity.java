// Stand-in for the unserved BaseRecyclerViewAdapterHelper (BRVAH) library: an item that names its row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
