/*
 * Passes the root view to BaseBinding, then finds the container FrameLayout once by id; a layout
 * without that id leaves container null.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.mera.supercleaner.R;

public class ActivityAppManageBinding extends BaseBinding {
    public final FrameLayout container;

    public ActivityAppManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
    }
}
