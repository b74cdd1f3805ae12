/*
 * A binding with no fields or variables of its own; all of its behaviour comes from BaseBinding.
 */
package com.cyrilio.base_module.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cyrilio.base_module.base_class.BaseBinding;

public class ListHandlerBinding extends BaseBinding {
    public ListHandlerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
