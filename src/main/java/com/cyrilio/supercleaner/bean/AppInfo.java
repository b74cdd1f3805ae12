package com.cyrilio.supercleaner.bean;

import com.cyrilio.base_module.base_class.BaseBean;

/** An app or an APK file: its package, whether it is a user app and installed, and its sizes. */
public class AppInfo extends BaseBean {
    private final String packName;
    private final boolean userApp;
    private long cacheSize;
    private long pkgSize;
    public boolean isInstall;
    public String fileName;

    public AppInfo(String packName, boolean userApp) {
        this.packName = packName;
        this.userApp = userApp;
    }

    public String getPackName() {
        return packName;
    }

    public boolean isUserApp() {
        return userApp;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public long getPkgSize() {
        return pkgSize;
    }

    public void setPkgSize(long pkgSize) {
        this.pkgSize = pkgSize;
    }
}
