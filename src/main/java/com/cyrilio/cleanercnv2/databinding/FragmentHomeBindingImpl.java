/*
 * Binds the home screen layout: six included nav-item bindings, two column views and the root,
 * each wired to a click id that handleClick turns into a call on the HomeFragment variable.
 * Setters and child change callbacks set bits in mDirtyFlags under the binding's lock and then
 * request a rebind. executeBindings takes and clears those bits, then pushes titles, icons,
 * listeners and the QQ and WeChat flags into the nav items before running each child's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the six child
 * bindings, so the included layouts stay in step with this one.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import bindingadapter.ClickListenerBinder;

import com.cyrilio.cleanercnv2.ui.home.HomeFragment;
import com.cyrilio.cleanercnv2.widget.ReleaseMemoryView;
import com.mera.supercleaner.R;

import callback.HomeClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements HomeClickListener.ClickCallback {

    /**
     * Describes the six include_home_nav_item layouts inside the root view (index 0), placing
     * their bindings at slots 3 to 8 of the 11-slot bindings array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps the views found only by id to their slots: boost goes to 9 and home_permission_hint_gap
     * goes to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Click listeners, each a HomeClickListener built with this binding and a fixed id that
     * selects a case in handleClick. They are attached to views only in the full-rebind branch of
     * executeBindings.
     */
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback19;
    /**
     * Pending-change bits: 0x1 to 0x20 are the six observed child bindings (local fields 0 to 5),
     * 0x80 is fragment, 0x100 is qqFlag, 0x200 is wechatFlag and 0x800 is a full rebind. Every
     * read and write of this field is inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // The 11 slots hold the root at 0, two LinearLayouts at 1 and 2, the six includes at 3 to
        // 8 and the two id-only views at 9 and 10.
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(
                0,
                new String[]{"include_home_nav_item", "include_home_nav_item", "include_home_nav_item",
                        "include_home_nav_item", "include_home_nav_item", "include_home_nav_item"},
                new int[]{3, 4, 5, 6, 7, 8},
                new int[]{R.layout.include_home_nav_item, R.layout.include_home_nav_item,
                        R.layout.include_home_nav_item, R.layout.include_home_nav_item,
                        R.layout.include_home_nav_item,
                        R.layout.include_home_nav_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.boost, 9);
        sViewsWithIds.put(R.id.home_permission_hint_gap, 10);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills an 11-element array using sIncludes
        // and sViewsWithIds; the constructor below then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one for each included binding that onFieldChange can
        // report on.
        super(bindingComponent, root, 6,
                (IncludeHomeNavItemBinding) bindings[6],
                (ReleaseMemoryView) bindings[9],
                (IncludeHomeNavItemBinding) bindings[7],
                (IncludeHomeNavItemBinding) bindings[5],
                (IncludeHomeNavItemBinding) bindings[8],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (View) bindings[10],
                (IncludeHomeNavItemBinding) bindings[4],
                (IncludeHomeNavItemBinding) bindings[3]);
        // All bits are set here until invalidateAll, called below, replaces them with the
        // full-rebind bit 0x800.
        mDirtyFlags = -1;
        // Marks each included binding as contained by this one.
        setContainedBinding(navItemApps);
        setContainedBinding(navItemExtra);
        setContainedBinding(navItemLast);
        setContainedBinding(navItemMiddle);
        setContainedBinding(navItemSpare);
        setContainedBinding(navItemTop);
        // Clears the tags data binding put on these views during inflation.
        leftColumn.setTag(null);
        rightColumn.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // These ids must match the cases in handleClick: 1 WeChat, 2 QQ, 3 file manager, 4
        // antivirus, 5 CPU cooler, 6 full scan, 7 storage permission, 8 storage dialog. Changing
        // one side without the other sends clicks to the wrong action.
        mCallback18 = new HomeClickListener(this, 1);
        mCallback19 = new HomeClickListener(this, 7);
        mCallback15 = new HomeClickListener(this, 3);
        mCallback16 = new HomeClickListener(this, 4);
        mCallback12 = new HomeClickListener(this, 2);
        mCallback17 = new HomeClickListener(this, 8);
        mCallback14 = new HomeClickListener(this, 6);
        mCallback13 = new HomeClickListener(this, 5);
        // Schedules the first full bind, which is what attaches the listeners built above.
        invalidateAll();
    }

    @Override
    public final void handleClick(int mControlId, View myView) {
        boolean mViewModelP = false;
        HomeFragment mViewModel;
        switch (mControlId) {
            case 1:
                mViewModel = fragment;
                mViewModelP = (mViewModel) != null;
                if (mViewModelP) {
                    mViewModel.openWeChatCleaner();
                }
                break;
            case 2:
                mViewModel = fragment;
                mViewModelP = (mViewModel) != null;
                if (mViewModelP) {
                    mViewModel.openQqCleaner();
                }
                break;
            case 3:
                mViewModel = fragment;
                mViewModelP = (mViewModel) != null;
                if (mViewModelP) {
                    mViewModel.openFileManager();
                }
                break;
            case 4:
                mViewModel = fragment;
                mViewModelP = (mViewModel) != null;
                if (mViewModelP) {
                    mViewModel.openAntiVirus();
                }
                break;
            case 5:
                mViewModel = fragment;
                mViewModelP = (mViewModel) != null;
                if (mViewModelP) {
                    mViewModel.openCpuCool();
                }
                break;
            case 6:
                mViewModel = fragment;
                mViewModelP = (mViewModel) != null;
                if (mViewModelP) {
                    mViewModel.openFullScan();
                }
                break;
            case 7:
                mViewModel = fragment;
                mViewModelP = (mViewModel) != null;
                if (mViewModelP) {
                    mViewModel.requestManageStoragePermission();
                }
                break;
            case 8:
                mViewModel = fragment;
                mViewModelP = (mViewModel) != null;
                if (mViewModelP) {
                    mViewModel.showStorageAccessDialog();
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048;
        }
        navItemLast.invalidateAll();
        navItemSpare.invalidateAll();
        navItemApps.invalidateAll();
        navItemTop.invalidateAll();
        navItemMiddle.invalidateAll();
        navItemExtra.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navItemLast.hasPendingBindings()) {
            return true;
        } else if (navItemSpare.hasPendingBindings()) {
            return true;
        } else if (navItemApps.hasPendingBindings()) {
            return true;
        } else if (navItemTop.hasPendingBindings()) {
            return true;
        } else if (navItemMiddle.hasPendingBindings()) {
            return true;
        } else if (navItemExtra.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean mVariableSetCleaning = true;
        if (37 == variableId) {
            setScanning((Boolean) variable);
        } else if (25 == variableId) {
            setFragment((HomeFragment) variable);
        } else if (38 == variableId) {
            setQqFlag((Boolean) variable);
        } else if (39 == variableId) {
            setWechatFlag((Boolean) variable);
        } else if (36 == variableId) {
            setCleaning((Boolean) variable);
        } else {
            mVariableSetCleaning = false;
        }
        return mVariableSetCleaning;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navItemLast.setLifecycleOwner(lifecycleOwner);
        navItemSpare.setLifecycleOwner(lifecycleOwner);
        navItemApps.setLifecycleOwner(lifecycleOwner);
        navItemTop.setLifecycleOwner(lifecycleOwner);
        navItemMiddle.setLifecycleOwner(lifecycleOwner);
        navItemExtra.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onJunkItemChanged((IncludeHomeNavItemBinding) object, fieldId);
            case 1:
                return onQqItemChanged((IncludeHomeNavItemBinding) object, fieldId);
            case 2:
                return onWechatItemChanged((IncludeHomeNavItemBinding) object, fieldId);
            case 3:
                return onFullScanChanged((IncludeHomeNavItemBinding) object, fieldId);
            case 4:
                return onMemoryItemChanged((IncludeHomeNavItemBinding) object, fieldId);
            case 5:
                return onCpuItemChanged((IncludeHomeNavItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts and sets bit 0x1; any other field id returns false, so no rebind
     * follows. executeBindings has no branch keyed on this bit, but the pass it triggers still
     * runs every child's bindings.
     */
    public final boolean onJunkItemChanged(IncludeHomeNavItemBinding IncludeHomeNavItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Same rule as above for local field 1, using bit 0x2.
     */
    public final boolean onQqItemChanged(IncludeHomeNavItemBinding IncludeHomeNavItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Same rule for local field 2, using bit 0x4.
     */
    public final boolean onWechatItemChanged(IncludeHomeNavItemBinding IncludeHomeNavItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Same rule for local field 3, using bit 0x8.
     */
    public final boolean onFullScanChanged(IncludeHomeNavItemBinding IncludeHomeNavItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Same rule for local field 4, using bit 0x10.
     */
    public final boolean onMemoryItemChanged(IncludeHomeNavItemBinding IncludeHomeNavItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Same rule for local field 5, using bit 0x20.
     */
    public final boolean onCpuItemChanged(IncludeHomeNavItemBinding IncludeHomeNavItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable HomeFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Only stores the value; this binding reads it nowhere.
     */
    public void setScanning(@Nullable Boolean scanning) {
        this.scanning = scanning;
    }

    @Override
    public void setQqFlag(@Nullable Boolean qqFlag) {
        this.qqFlag = qqFlag;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setWechatFlag(@Nullable Boolean wechatFlag) {
        this.wechatFlag = wechatFlag;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Only stores the value; this binding reads it nowhere.
     */
    public void setCleaning(@Nullable Boolean cleaning) {
        this.cleaning = cleaning;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are read into locals once, so both flag branches below use the same values.
        Boolean qqItemFlag = qqFlag;
        Boolean wechatItemFlag = wechatFlag;
        // Set by invalidateAll: bind the fixed titles, icons and click listeners of the nav items
        if ((dirtyFlags & 2048) != 0) {
            // Titles come from the root view's resources and icons from AppCompatResources, both
            // looked up again each time this branch runs.
            Resources junkItemModelTitle = getRoot().getResources();
            navItemTop.setTitle(junkItemModelTitle.getString(R.string.antivirus));
            navItemTop.setFlag(false);
            ClickListenerBinder.bindClick(navItemTop.getRoot(), mCallback16);
            navItemTop.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_antivirus));
            Resources cpuItemModelTitle = getRoot().getResources();
            navItemMiddle.setTitle(cpuItemModelTitle.getString(R.string.cpu_cooler));
            navItemMiddle.setFlag(false);
            ClickListenerBinder.bindClick(navItemMiddle.getRoot(), mCallback13);
            navItemMiddle.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_cpu));
            Resources fullScanItemModelTitle = getRoot().getResources();
            navItemApps.setTitle(fullScanItemModelTitle.getString(R.string.file_analysis));
            navItemApps.setFlag(false);
            ClickListenerBinder.bindClick(navItemApps.getRoot(), mCallback15);
            navItemApps.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_file_analy));
            Resources memoryItemModelTitle = getRoot().getResources();
            navItemExtra.setTitle(memoryItemModelTitle.getString(R.string.full_scan_clean));
            navItemExtra.setFlag(false);
            ClickListenerBinder.bindClick(navItemExtra.getRoot(), mCallback14);
            navItemExtra.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_full_scan));
            // The left column gets the storage dialog listener (id 8) and the right column gets
            // the permission listener (id 7).
            ClickListenerBinder.bindClick(leftColumn, mCallback17);
            ClickListenerBinder.bindClick(rightColumn, mCallback19);
            Resources qqItemModelTitle = getRoot().getResources();
            // navItemSpare and navItemLast get no setFlag here, because the 0x900 and 0xA00
            // branches below also match 0x800 and set their flags from qqFlag and wechatFlag,
            // which may be null.
            navItemSpare.setTitle(qqItemModelTitle.getString(R.string.qq_clean));
            ClickListenerBinder.bindClick(navItemSpare.getRoot(), mCallback12);
            navItemSpare.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_qq));
            Resources wechatItemModelTitle = getRoot().getResources();
            navItemLast.setTitle(wechatItemModelTitle.getString(R.string.wechat_clean));
            ClickListenerBinder.bindClick(navItemLast.getRoot(), mCallback18);
            navItemLast.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_wechat));
        }
        // 0x900 is the full-rebind bit plus the qqFlag bit.
        if ((dirtyFlags & 0x900) != 0) {
            navItemSpare.setFlag(qqItemFlag);
        }
        // 0xA00 is the full-rebind bit plus the wechatFlag bit.
        if ((dirtyFlags & 0xA00) != 0) {
            navItemLast.setFlag(wechatItemFlag);
        }
        // Runs every child's pending bindings on each pass, whatever bits were set, so the titles,
        // icons and flags set above reach the included views now.
        executeBindingsOn(navItemLast);
        executeBindingsOn(navItemSpare);
        executeBindingsOn(navItemApps);
        executeBindingsOn(navItemTop);
        executeBindingsOn(navItemMiddle);
        executeBindingsOn(navItemExtra);
    }
}
