/*
 * Abstract binding for a dialog layout with four id-referenced TextViews and three bindable
 * variables: a presenter, a RecyclerView adapter and an app name string. The getters return the
 * stored fields directly. The setters are left to the subclass.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.cleanercnv2.ui.permission.PermissionGuideDialog;

public abstract class DialogPermissionRequestBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogLinks;
    @NonNull
    public final TextView permissionTitleDesc;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Assigning these public fields directly sets no dirty bit, so views update only when the
     * matching setter is used.
     */
    @Bindable
    public PermissionGuideDialog mPresenter;
    @Bindable
    public RecyclerView.Adapter mAdapter;
    @Bindable
    public String mAppName;

    public DialogPermissionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dialogLinks, TextView permissionTitleDesc, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLinks = dialogLinks;
        this.permissionTitleDesc = permissionTitleDesc;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Nullable
    public PermissionGuideDialog getPresenter() {
        return mPresenter;
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public String getAppName() {
        return mAppName;
    }

    /**
     * In the concrete subclass, each setter stores the field, sets its own dirty bit, notifies
     * property listeners and requests a rebind.
     */
    public abstract void setPresenter(@Nullable PermissionGuideDialog presenter);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setAppName(@Nullable String appName);
}
