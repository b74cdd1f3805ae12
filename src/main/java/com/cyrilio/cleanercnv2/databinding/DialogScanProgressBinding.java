/*
 * Abstract binding that holds a layout's message and pause-button TextViews as non-null final
 * fields. The subclass constructor supplies them in message-then-pauseButton order.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogScanProgressBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView pauseButton;

    public DialogScanProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView message, TextView pauseButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.pauseButton = pauseButton;
    }
}
