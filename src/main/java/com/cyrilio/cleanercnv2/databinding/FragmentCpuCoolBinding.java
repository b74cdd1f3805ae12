/*
 * Base binding for the CPU cooling layout. It holds final references to a MemoryCleanView, a
 * result FrameLayout and a Toolbar, set once by the constructor from views the subclass maps out
 * of the inflated root.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.cleanercnv2.widget.MemoryCleanView;

public abstract class FragmentCpuCoolBinding extends ViewDataBinding {
    @NonNull
    public final MemoryCleanView coolView;
    @NonNull
    public final FrameLayout resultContainer;
    @NonNull
    public final Toolbar toolbar;

    public FragmentCpuCoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MemoryCleanView coolView, FrameLayout resultContainer, Toolbar toolbar) {
        // The subclass passes 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.coolView = coolView;
        this.resultContainer = resultContainer;
        this.toolbar = toolbar;
    }
}
