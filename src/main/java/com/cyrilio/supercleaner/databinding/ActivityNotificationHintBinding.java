/*
 * Finds a plain pointer View and a SwitchButton widget by id in the root after BaseBinding's
 * constructor; both fields are final and set once.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.kyleduo.switchbutton.SwitchButton;
import com.mera.supercleaner.R;

public class ActivityNotificationHintBinding extends BaseBinding {
    public final View pointerView;
    public final SwitchButton switchView;

    public ActivityNotificationHintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        pointerView = root.findViewById(R.id.pointer_view);
        switchView = root.findViewById(R.id.switch_view);
    }
}
