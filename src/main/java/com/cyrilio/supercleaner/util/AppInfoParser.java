package com.cyrilio.supercleaner.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.cyrilio.supercleaner.bean.AppInfo;

/** Makes an AppInfo of a package: whether it is a user app, its APK's size and whether it is installed. */
public class AppInfoParser {
    public static AppInfo toAppInfo(Context context, PackageInfo packageInfo) {
        ApplicationInfo app = packageInfo.applicationInfo;
        AppInfo info = new AppInfo(packageInfo.packageName, app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0);
        if (app != null && app.sourceDir != null) info.setPkgSize(new java.io.File(app.sourceDir).length());
        info.isInstall = apps.AppInstallChecker.isInstalled(context, packageInfo.packageName);
        return info;
    }
}
