/*
 * Binds the file-manager fragment layout. Five variables (path, fragment, adapter, title,
 * scanState) are stored by their setters, and each setter sets one bit in mDirtyFlags, notifies
 * the property id and requests a rebind. executeBindings later snapshots and clears those bits,
 * then pushes only the affected values into the path text, the file list, the title text and the
 * two included layouts. The two included bindings, bottomLayout and moreActions, are kept in step:
 * invalidation, pending-binding checks, the lifecycle owner and execution are all forwarded to
 * both. The views are located once by mapBindings and handed to the abstract base through the
 * constructor.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFileManagerBindingImpl extends FragmentFileManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all. Slot 0 is the root, and its two included layouts
        // land in slots 4 and 5, which matches the bindings[4] and bindings[5] casts in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_file_manage_bottom", "include_file_manage_more_actions"},
            new int[] {4, 5},
            new int[] {com.mera.supercleaner.R.layout.include_file_manage_bottom, com.mera.supercleaner.R.layout.include_file_manage_more_actions});
        // These views are found by resource id rather than by binding tag and are mapped to slots
        // 6 to 9. They feed the base-class view fields that carry no bound expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mera.supercleaner.R.id.appbar, 6);
        sViewsWithIds.put(com.mera.supercleaner.R.id.title_bar, 7);
        sViewsWithIds.put(com.mera.supercleaner.R.id.empty_data, 8);
        sViewsWithIds.put(com.mera.supercleaner.R.id.list_loading, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFileManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a ten-element array indexed by the
        // slot numbers above; the second constructor reads every view from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentFileManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, which is why onFieldChange
        // handles ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.cyrilio.cleanercnv2.databinding.IncludeFileManageBottomBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (com.cyrilio.cleanercnv2.databinding.IncludeFileManageMoreActionsBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Registers bottomLayout as contained in this binding; moreActions is registered the same
        // way a few steps below.
        setContainedBinding(this.bottomLayout);
        // Clears the binding marker tags that mapBindings used to locate these views.
        this.fileList.setTag(null);
        this.pathText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.moreActions);
        this.moreTitle.setTag(null);
        setRootTag(root);
        // Forces the first full bind; see invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. 0x80 alone is enough because every
                // mask tested in executeBindings includes 0x80, so each binding block runs.
                mDirtyFlags = 0x80L;
        }
        // Included layouts are invalidated as well, so they rebind in the same pass.
        bottomLayout.invalidateAll();
        moreActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a caller waiting on this binding
        // waits for all three.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (moreActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (33 == variableId) {
            setPath((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setFragment((com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (29 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setScanState((scanning.ScanState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPath(@Nullable java.lang.String Path) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers of the property id, then schedule a rebind. For example, setPath sets
        // 0x4, which matches only the 0x84 mask, so only the path text is rebound.
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setScanState(@Nullable scanning.ScanState ScanState) {
        this.mScanState = ScanState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        moreActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bottomLayout and local field 1 is moreActions, the two included
        // bindings counted in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((com.cyrilio.cleanercnv2.databinding.IncludeFileManageBottomBinding) object, fieldId);
            case 1 :
                return onChangeMoreActions((com.cyrilio.cleanercnv2.databinding.IncludeFileManageMoreActionsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomLayout(com.cyrilio.cleanercnv2.databinding.IncludeFileManageBottomBinding BottomLayout, int fieldId) {
        // Only field id 0 marks this binding dirty; any other property change reported by the
        // included layout returns false here.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x1. Setting it still makes
                    // hasPendingBindings true and causes a pass that runs executeBindingsOn for
                    // the included layouts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoreActions(com.cyrilio.cleanercnv2.databinding.IncludeFileManageMoreActionsBinding MoreActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called while binding sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String path = mPath;
        com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment fragment = mFragment;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String title = mTitle;
        scanning.ScanState scanState = mScanState;

        boolean pathNotEmpty = false;
        int pathLength = 0;

        // Mask 0x84 means the path changed or a full invalidation occurred. A null path leaves
        // pathLength at 0, so pathNotEmpty is false; a path of length 12 gives true.
        if ((dirtyFlags & 0x84L) != 0) {

                if (path != null) {
                    pathLength = path.length();
                }

                pathNotEmpty = (pathLength) > (0);
        }
        // Mask 0x88 means the fragment changed or a full invalidation occurred; the same fragment
        // is handed to both included layouts.
        if ((dirtyFlags & 0x88L) != 0) {

            this.bottomLayout.setFragment(fragment);
            this.moreActions.setFragment(fragment);
        }
        // Mask 0xd0 combines adapter (0x10), scanState (0x40) and 0x80. The list is rebound when
        // either input changes, and always receives both current values.
        if ((dirtyFlags & 0xd0L) != 0) {

            bindingadapter.ListBindingAdapter.bindAdapter(this.fileList, adapter, scanState, null, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Visibility uses pathNotEmpty, computed above under the same 0x84 mask, so these two
            // blocks always run together.
            bindingadapter.ClickListenerBinder.bindVisible(this.pathText, pathNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pathText, path);
        }
        // Mask 0xa0 means the title (0x20) changed or a full invalidation occurred.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreTitle, title);
        }
        // Included bindings are executed last, after this binding's own views, on every pass
        // regardless of the dirty bits.
        executeBindingsOn(bottomLayout);
        executeBindingsOn(moreActions);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayout
        flag 1 (0x2L): moreActions
        flag 2 (0x4L): path
        flag 3 (0x8L): fragment
        flag 4 (0x10L): adapter
        flag 5 (0x20L): title
        flag 6 (0x40L): scanState
        flag 7 (0x80L): null
    flag mapping end*/
}
