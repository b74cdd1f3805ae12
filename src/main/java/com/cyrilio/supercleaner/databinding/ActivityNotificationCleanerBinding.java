/*
 * Finds a Toolbar and a CleanProgressView in the root by id once, right after BaseBinding's
 * constructor; a missing id leaves the matching final field null.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.cyrilio.supercleaner.widget.CleanProgressView;
import com.mera.supercleaner.R;

public class ActivityNotificationCleanerBinding extends BaseBinding {
    public final Toolbar toolbar;
    public final CleanProgressView progressView;

    public ActivityNotificationCleanerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        progressView = root.findViewById(R.id.progress_view);
    }
}
