/*
 * Declares the home fragment layout's views, six of which are included nav-item bindings, along
 * with its bindable variables. The setters for the fragment and the two flags are left to the
 * generated subclass. The two accessor pairs at the end give the flags neutral names. Their
 * getters read the fields directly, while their setters go through the abstract setters, so the
 * subclass's dirty marking and rebind still happen.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.cleanercnv2.widget.ReleaseMemoryView;

abstract public class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout leftColumn;
    @NonNull
    public final IncludeHomeNavItemBinding navItemApps;
    @NonNull
    public final IncludeHomeNavItemBinding navItemExtra;
    @NonNull
    public final IncludeHomeNavItemBinding navItemLast;
    @NonNull
    public final IncludeHomeNavItemBinding navItemMiddle;
    @NonNull
    public final IncludeHomeNavItemBinding navItemSpare;
    @NonNull
    public final IncludeHomeNavItemBinding navItemTop;
    @NonNull
    public final ReleaseMemoryView releaseMemoryView;
    @NonNull
    public final LinearLayout rightColumn;
    @Bindable
    public com.cyrilio.cleanercnv2.ui.home.HomeFragment fragment;
    @Bindable
    public Boolean qqFlag;
    @Bindable
    public Boolean wechatFlag;
    @Bindable
    public Boolean scanning;
    @Bindable
    public Boolean cleaning;

    /**
     * The constructor parameters follow layout order, not field order, and a subclass must pass
     * them in this order.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeHomeNavItemBinding navItemTop, ReleaseMemoryView releaseMemoryView, IncludeHomeNavItemBinding navItemMiddle
        , IncludeHomeNavItemBinding navItemApps, IncludeHomeNavItemBinding navItemExtra, LinearLayout leftColumn
        , LinearLayout rightColumn, View divider, IncludeHomeNavItemBinding navItemSpare
        , IncludeHomeNavItemBinding navItemLast
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navItemTop = navItemTop;
        this.releaseMemoryView = releaseMemoryView;
        this.navItemMiddle = navItemMiddle;
        this.navItemApps = navItemApps;
        this.navItemExtra = navItemExtra;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.divider = divider;
        this.navItemSpare = navItemSpare;
        this.navItemLast = navItemLast;
    }

    public abstract void setFragment(@Nullable com.cyrilio.cleanercnv2.ui.home.HomeFragment Fragment);

    public abstract void setQqFlag(@Nullable Boolean qqFlag);

    public abstract void setWechatFlag(@Nullable Boolean wechatFlag);

    /**
     * Reads the field without triggering a binding pass, and returns null until a value has been
     * set.
     */
    public Boolean getPrimaryScanEnabled() { return wechatFlag; }

    /**
     * Delegates to the abstract flag setter so the implementation's dirty bit, notification and
     * rebind run; assigning the field directly would skip them.
     */
    public void setPrimaryScanEnabled(Boolean enabled) { setWechatFlag(enabled); }

    /**
     * Uses the same pattern as the primary pair, backed by the other flag field.
     */
    public Boolean getSecondaryScanEnabled() { return qqFlag; }

    public void setSecondaryScanEnabled(Boolean enabled) { setQqFlag(enabled); }

}
