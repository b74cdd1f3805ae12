/*
 * Passes the root to BaseBinding, then finds one RecyclerView by id and keeps it in the final
 * field list.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.mera.supercleaner.R;

public class FragmentAppListBinding extends BaseBinding {
    public final RecyclerView list;

    public FragmentAppListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        list = root.findViewById(R.id.list);
    }
}
