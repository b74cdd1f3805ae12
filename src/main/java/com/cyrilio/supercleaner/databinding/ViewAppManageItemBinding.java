/*
 * Finds an ImageView and two TextViews, tvName and tvSize, by id in the root once after
 * BaseBinding's constructor; these final fields stay tied to that one root view.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.mera.supercleaner.R;

public class ViewAppManageItemBinding extends BaseBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvSize;

    public ViewAppManageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvName = root.findViewById(R.id.tv_name);
        tvSize = root.findViewById(R.id.tv_size);
    }
}
