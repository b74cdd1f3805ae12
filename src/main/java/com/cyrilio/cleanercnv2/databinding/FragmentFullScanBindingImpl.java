/*
 * Binds the full-scan fragment layout and acts as its own click callback. Setters store scanState,
 * adapter or fragment, set a dirty bit and request a rebind. executeBindings then attaches the
 * action-button listener on a full invalidation, and rebinds the result list whenever the adapter
 * or scan state changes. The fragment is never pushed to a view: handleClick reads it when the
 * action button is tapped and forwards the tap to onActionClick.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFullScanBindingImpl extends FragmentFullScanBinding implements callback.HomeClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only fills view slots.
        sIncludes = null;
        // Slots 3 to 9 are found by id. Slots 1 and 2, the result list and the action button, are
        // the bound views found by their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mera.supercleaner.R.id.appbar, 3);
        sViewsWithIds.put(com.mera.supercleaner.R.id.collapse, 4);
        sViewsWithIds.put(com.mera.supercleaner.R.id.clean_wave, 5);
        sViewsWithIds.put(com.mera.supercleaner.R.id.clean_cache_size, 6);
        sViewsWithIds.put(com.mera.supercleaner.R.id.clean_scanning_file, 7);
        sViewsWithIds.put(com.mera.supercleaner.R.id.title_bar, 8);
        sViewsWithIds.put(com.mera.supercleaner.R.id.clean_result, 9);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mActionClickCallback;

    public FragmentFullScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentFullScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.cyrilio.cleanercnv2.widget.WaveView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.resultList.setTag(null);
        setRootTag(root);
        // listeners
        mActionClickCallback = new callback.HomeClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the constant bit. Both masks in executeBindings include it, so a full
                // invalidation rebinds both the click listener and the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails its cast.
        if (7 == variableId) {
            setScanState((scanning.ScanState) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (22 == variableId) {
            setFragment((com.cyrilio.cleanercnv2.ui.fullscan.FullScanFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScanState(@Nullable scanning.ScanState ScanState) {
        this.mScanState = ScanState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.cyrilio.cleanercnv2.ui.fullscan.FullScanFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4. Changing the fragment therefore schedules
            // a pass that rebinds nothing, and handleClick sees the new value on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during binding survive to
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        scanning.ScanState scanState = mScanState;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // The listener instance never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            bindingadapter.ClickListenerBinder.bindClick(this.actionButton, this.mActionClickCallback);
        }
        // 0xb is scanState (0x1), adapter (0x2) and 0x8 combined. Setting only the adapter gives
        // 0x2 & 0xb != 0, which rebinds the list with both current values.
        if ((dirtyFlags & 0xbL) != 0) {

            bindingadapter.ListBindingAdapter.bindAdapter(this.resultList, adapter, scanState, null, null);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // sourceId is not checked because only one listener exists. A null fragment makes the tap
        // a no-op.
        com.cyrilio.cleanercnv2.ui.fullscan.FullScanFragment fragment = mFragment;
        boolean fragmentNotNull = false;

        fragmentNotNull = (fragment) != (null);
        if (fragmentNotNull) {

            fragment.onActionClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanState
        flag 1 (0x2L): adapter
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
