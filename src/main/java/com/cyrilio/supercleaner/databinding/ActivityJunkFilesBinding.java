/*
 * Exposes eight views of one layout, found by id in the root once after BaseBinding's constructor:
 * a Toolbar, a CollapsingToolbarLayout, an AppBarLayout, a RecyclerView, a Button, a LinearLayout,
 * a CleanProgressView and a FrameLayout.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.cyrilio.supercleaner.widget.CleanProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mera.supercleaner.R;

public class ActivityJunkFilesBinding extends BaseBinding {
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppBarLayout appBarLayout;
    public final RecyclerView recyclerView;
    public final Button cleanButton;
    public final LinearLayout junkContainer;
    public final CleanProgressView cleanProgress;
    public final FrameLayout resultContainer;

    public ActivityJunkFilesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup gives null if its id is absent from this root, and the final field keeps
        // that null.
        toolbar = root.findViewById(R.id.toolbar);
        collapsingToolbar = root.findViewById(R.id.collapsing_toolbar);
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        cleanButton = root.findViewById(R.id.clean_button);
        junkContainer = root.findViewById(R.id.junk_container);
        cleanProgress = root.findViewById(R.id.clean_progress);
        // Field name and id differ here: resultContainer reads R.id.llt_resul_container, so a
        // search by the field's name won't find the layout id.
        resultContainer = root.findViewById(R.id.llt_resul_container);
    }
}
