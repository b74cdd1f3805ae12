/*
 * Passes the root to BaseBinding, then finds a single RecyclerView by id; if the layout lacks that
 * id the final field stays null.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.mera.supercleaner.R;

public class FragmentToolsBinding extends BaseBinding {
    public final RecyclerView recyclerView;

    public FragmentToolsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
