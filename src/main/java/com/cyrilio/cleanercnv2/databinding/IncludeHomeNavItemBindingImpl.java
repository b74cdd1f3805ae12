/*
 * Binds a navigation item whose root holds an icon, a title and a small view that the flag
 * toggles. Each setter records its value, sets its own dirty bit, notifies observers and requests
 * a rebind. executeBindings then updates only the views whose own bit, or the full-rebind bit, is
 * set.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 0x1 title, 0x2 icon, 0x4 flag, 0x8 full rebind. The flag shows or hides the hint dot.
 */
public class IncludeHomeNavItemBindingImpl extends IncludeHomeNavItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Taken from slot 1 of the bindings array; shows mIcon.
     */
    @NonNull
    public final ImageView mboundView1;
    /**
     * Taken from slot 2; displays mTitle.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Taken from slot 3; visible only when mFlag is Boolean.TRUE.
     */
    @NonNull
    public final View mboundView3;
    public long mDirtyFlags = -1;

    public IncludeHomeNavItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and three child views; with no id map, the children are
        // collected by their binding tags rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public IncludeHomeNavItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 alone makes every mask in executeBindings match, so all three views refresh.
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids 41, 40 and 23 match the ones each setter passes to notifyPropertyChanged.
        if (41 == variableId) {
            setTitle((String) variable);
        } else if (40 == variableId) {
            setIcon((Drawable) variable);
        } else if (23 == variableId) {
            setFlag((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // Setting the bit under the lock keeps it from being lost while executeBindings is copying
        // and clearing the flags.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter running meanwhile leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 combines the title bit with the full-rebind bit. After setTitle alone the flags are
        // 0x1, so 0x1 & 0x9 is nonzero and, of the three views, only the text updates.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setText(mTitle);
        }
        // 0xa is the icon bit 0x2 plus the full-rebind bit 0x8; a null icon clears the image.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setImageDrawable(mIcon);
        }
        // 0xc is the flag bit 0x4 plus the full-rebind bit 0x8. Boolean.TRUE.equals treats null as
        // false, so a null flag hides the view with GONE instead of failing on unboxing.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(Boolean.TRUE.equals(mFlag) ? View.VISIBLE : View.GONE);
        }
    }
}
