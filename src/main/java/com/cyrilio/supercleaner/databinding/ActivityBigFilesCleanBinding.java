/*
 * Exposes a total-size TextView, a RecyclerView and a Button, each looked up by id in the root
 * once, after BaseBinding's constructor has run.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.mera.supercleaner.R;

public class ActivityBigFilesCleanBinding extends BaseBinding {
    public final TextView tvTotalSize;
    public final RecyclerView recyclerView;
    public final Button btnClean;

    public ActivityBigFilesCleanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Any id missing from the root's layout leaves its field null for good, since the fields
        // are final.
        tvTotalSize = root.findViewById(R.id.tv_total_size);
        recyclerView = root.findViewById(R.id.recycler_view);
        btnClean = root.findViewById(R.id.btn_clean);
    }
}
