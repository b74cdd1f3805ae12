package com.cyrilio.antivirus.bean;

import java.util.List;

/** One part of the black list, or the white list. */
public class PackageList {
    private List<PackageData> data;

    public List<PackageData> getData() {
        return data;
    }

    /** A listed app: its package name and, where known, its APK's SHA-1. */
    public static class PackageData {
        private String packageName;
        private String sha1;

        public String getPackageName() {
            return packageName;
        }

        public String getSha1() {
            return sha1;
        }
    }
}
