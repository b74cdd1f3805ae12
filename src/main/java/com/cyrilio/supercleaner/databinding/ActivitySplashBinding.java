/*
 * Passes a layout's root view and binding component to BaseBinding, and looks up no child views
 * itself.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cyrilio.base_module.base_class.BaseBinding;

public class ActivitySplashBinding extends BaseBinding {
    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
