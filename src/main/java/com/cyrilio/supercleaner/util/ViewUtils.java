package com.cyrilio.supercleaner.util;

import com.google.android.material.appbar.AppBarLayout;

public class ViewUtils {
    /** Lets the app bar's first child scroll away (until collapsed), or keeps it fixed. */
    public static void setScrollEnabled(AppBarLayout appBarLayout, boolean enabled) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams();
        params.setScrollFlags(enabled ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED : 0);
    }
}
