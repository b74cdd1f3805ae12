/*
 * Base for bindings whose layouts bind no variables. It has zero observed fields, refuses every
 * variable and never has anything pending, so a binding pass does no work.
 */
package com.cyrilio.base_module.base_class;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The older version's binding classes: their views are found by id, and they bind no variables. */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * Tagging the root lets the binding be fetched again from its view.
     */
    protected BaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
