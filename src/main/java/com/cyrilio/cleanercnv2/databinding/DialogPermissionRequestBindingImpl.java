/*
 * Binds three variables to a dialog layout. The adapter goes to an id-less RecyclerView, the app
 * name to an id-less TextView, and the presenter receives cancel and confirm clicks. Each setter
 * records a dirty bit and requests a rebind. executeBindings takes and clears the mask under the
 * lock, then updates only the views whose bits are set. The constructor starts with a full rebind
 * so the listeners get installed.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.cleanercnv2.ui.permission.PermissionGuideDialog;
import com.mera.supercleaner.R;

/**
 * Dirty bits: 0x1 presenter, 0x2 adapter, 0x4 appName, 0x8 full rebind. Cancel and confirm read
 * the presenter at click time.
 */
public class DialogPermissionRequestBindingImpl extends DialogPermissionRequestBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Views without ids, found by mapBindings at slots 1 and 2; the app name and adapter are bound
     * to them.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final RecyclerView mboundView2;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 and 6. Slots 1 to 4 hold views found without an id entry, so 7 slots
        // are allocated below.
        sViewsWithIds.put(R.id.permission_title_desc, 5);
        sViewsWithIds.put(R.id.dialog_links, 6);
    }

    public DialogPermissionRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogPermissionRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order dialogLinks, permissionTitleDesc, tvCancel,
        // tvConfirm, hence slots 6, 5, 3, 4.
        super(bindingComponent, root, 0,
            (TextView) bindings[6],
            (TextView) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[4]);
        root.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing it. 0x8 alone installs the listeners and also passes
        // the 0xa and 0xc tests, so the adapter and name are applied too.
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by the same ids each setter sends to notifyPropertyChanged; a value of the wrong
        // type throws ClassCastException.
        if (32 == variableId) {
            setPresenter((PermissionGuideDialog) variable);
        } else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (41 == variableId) {
            setAppName((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable PermissionGuideDialog presenter) {
        this.mPresenter = presenter;
        // OR keeps bits from earlier unbound setters, so several setter calls before one rebind
        // are applied together.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAppName(@Nullable String appName) {
        this.mAppName = appName;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter called while views are being updated sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind installs the click listeners. The presenter bit 0x1 is tested nowhere
        // below, so setPresenter never reinstalls them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvCancel.setOnClickListener(v -> {
                PermissionGuideDialog presenter = mPresenter;
                if (presenter != null) {
                    presenter.cancel();
                }
            });
            this.tvConfirm.setOnClickListener(v -> {
                PermissionGuideDialog presenter = mPresenter;
                if (presenter != null) {
                    presenter.confirm();
                }
            });
        }
        // 0xa is adapter (0x2) or full rebind (0x8). After only setAdapter, 0x2 & 0xa = 0x2, so
        // the adapter is set. After only setAppName, 0x4 & 0xa = 0, so the list is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setAdapter(mAdapter);
        }
        // 0xc is appName (0x4) or full rebind (0x8); the name reaches setText unchanged, including
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setText(mAppName);
        }
    }
}
