/*
 * Finds a RecyclerView, the CheckBox cbAll, two TextViews and btnAction by id in the root, once
 * after BaseBinding's constructor.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.mera.supercleaner.R;

public class FragmentDeepCleanBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final CheckBox cbAll;
    public final TextView tvSize;
    public final TextView tvSelected;
    public final TextView btnAction;

    public FragmentDeepCleanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        cbAll = root.findViewById(R.id.cb_all);
        tvSize = root.findViewById(R.id.tv_size);
        tvSelected = root.findViewById(R.id.tv_selected);
        // btnAction is typed TextView, so the layout's view must be a TextView or a subclass such
        // as Button, or this assignment's implicit cast throws.
        btnAction = root.findViewById(R.id.btn_action);
    }
}
