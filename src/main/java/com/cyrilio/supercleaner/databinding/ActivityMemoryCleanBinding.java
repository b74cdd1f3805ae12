/*
 * Finds a Toolbar, a MemoryCleanView and three other views by id in the root, once after
 * BaseBinding's constructor.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.cyrilio.supercleaner.widget.MemoryCleanView;
import com.mera.supercleaner.R;

public class ActivityMemoryCleanBinding extends BaseBinding {
    public final Toolbar toolbar;
    public final MemoryCleanView memoryCleanView;
    public final View cleanLayout;
    public final View resultLayout;
    public final View cleanDoneView;

    public ActivityMemoryCleanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        memoryCleanView = root.findViewById(R.id.memory_clean_view);
        // These three fields are typed as plain View, so any view class in the layout fits, but
        // callers need a cast for subtype methods.
        cleanLayout = root.findViewById(R.id.clean_layout);
        resultLayout = root.findViewById(R.id.result_layout);
        cleanDoneView = root.findViewById(R.id.clean_done_view);
    }
}
