/*
 * Finds a Toolbar, a CollapsingToolbarLayout, an AppBarLayout, the CheckBox cbSelectAll and the
 * LinearLayout groupContainer by id in the root, once after BaseBinding's constructor.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mera.supercleaner.R;

public class MicroVideoCleanBinding extends BaseBinding {
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppBarLayout appBar;
    public final CheckBox cbSelectAll;
    public final LinearLayout groupContainer;

    public MicroVideoCleanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        collapsingToolbar = root.findViewById(R.id.collapsing_toolbar);
        // The field is appBar with id app_bar, unlike ActivityJunkFilesBinding's appBarLayout with
        // app_bar_layout, so the two layouts need different ids.
        appBar = root.findViewById(R.id.app_bar);
        cbSelectAll = root.findViewById(R.id.cb_select_all);
        groupContainer = root.findViewById(R.id.group_container);
    }
}
