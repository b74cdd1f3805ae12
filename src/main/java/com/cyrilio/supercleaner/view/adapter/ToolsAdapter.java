/*
 * Shows a tool list of parent headers (type 65281) and child entries (type 65282), setting gap and
 * divider views by each row's place in mData. A parent hides its gap only when it is first in the
 * list. A child hides its divider when it is the last row or is followed by a parent, and the last
 * child also shows its gap. Positions come from an identity scan over mData.
 */
package com.cyrilio.supercleaner.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrilio.supercleaner.bean.ToolChildBean;
import com.cyrilio.supercleaner.bean.ToolParentBean;
import com.mera.supercleaner.R;

import java.util.List;

public class ToolsAdapter extends BaseMultiItemQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (MultiItemEntity) o);
    }

    public ToolsAdapter(List data) {
        super(data);
        // Each entity's item type must be one of these two values, or bindItem binds nothing for
        // the row.
        addItemType(65281, R.layout.recycler_tools_parent);
        addItemType(65282, R.layout.recycler_tools_child);
    }

    protected void bindItem(final BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 65281:
                final ToolParentBean parent = (ToolParentBean) item;
                holder.setText(R.id.tool_parent_title, parent.getTitle());
                // Identity check: only the parent at index 0 has its gap hidden.
                if (mData.get(0) == parent) {
                    holder.setGone(R.id.parent_gap, false);
                } else {
                    holder.setGone(R.id.parent_gap, true);
                }
                break;
            case 65282:
                final ToolChildBean child = (ToolChildBean) item;
                holder.setImageResource(R.id.tool_child_icon, child.getIcon());
                holder.setText(R.id.tool_child_title, child.getTitle());
                int index = indexOfEntity(child);
                // A recycled row starts from the layout's state: gap gone, divider shown.
                holder.setGone(R.id.child_gap, false);
                holder.itemView.findViewById(R.id.tools_child_div).setVisibility(View.VISIBLE);
                // Example: for mData [P1, C1, C2, P2, C3] with getItemCount() 5, C2 hides its
                // divider because P2 follows, and C3 as the last row shows its gap and hides its
                // divider.
                if (index == getItemCount() - 1) {
                    holder.setVisible(R.id.child_gap, true);
                    holder.itemView.findViewById(R.id.tools_child_div).setVisibility(View.INVISIBLE);
                }
                if (index < getItemCount() - 1) {
                    if (mData.get(index + 1) instanceof ToolParentBean) {
                        holder.itemView.findViewById(R.id.tools_child_div).setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Compares by reference, so equal but separate beans keep their own indexes; returns -1 when
     * the entity is not in mData.
     */
    private int indexOfEntity(MultiItemEntity entity) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i) == entity) return i;
        }
        return -1;
    }
}
