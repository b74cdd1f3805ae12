/*
 * Holds the web detail layout's toolbar and web view in final fields, set once by the constructor
 * from the views its Impl has found.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebDetailBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * The views come in toolbar, then web view order.
     */
    public ActivityWebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
