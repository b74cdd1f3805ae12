/*
 * Abstract binding type for the Tiramisu app permission layout; it exposes no views or variables.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTiramisuAppPermissionBinding extends ViewDataBinding {
    public ActivityTiramisuAppPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
