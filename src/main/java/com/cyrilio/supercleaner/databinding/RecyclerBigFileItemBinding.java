/*
 * Finds two TextViews, tvName and tvSize, and a CheckBox by id in the root after BaseBinding's
 * constructor; the final fields tie each binding to one inflated root.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.mera.supercleaner.R;

public class RecyclerBigFileItemBinding extends BaseBinding {
    public final TextView tvName;
    public final TextView tvSize;
    public final CheckBox cbSelect;

    public RecyclerBigFileItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvName = root.findViewById(R.id.tv_name);
        tvSize = root.findViewById(R.id.tv_size);
        cbSelect = root.findViewById(R.id.cb_select);
    }
}
