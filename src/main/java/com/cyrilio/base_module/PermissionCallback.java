package com.cyrilio.base_module;

import java.util.List;

/** The answer to BaseActivity.requestPermissions: all granted, or the denied ones. */
public interface PermissionCallback {
    void onGranted();

    void onDenied(List<String> paramsList);
}
