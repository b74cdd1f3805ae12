package com.cyrilio.supercleaner.bean;

import com.cyrilio.base_module.base_class.BaseBean;

import java.util.ArrayList;
import java.util.List;

/** A short-video scan's result: one group per app (the asset micro_video.json lists the apps and their folders). */
public class ScanCleanBean extends BaseBean {
    private final List<MicroVideoBean> micro_video = new ArrayList<>();

    public List<MicroVideoBean> getMicro_video() {
        return micro_video;
    }

    /** One app's short videos: its name, logo, key into the file map, folders below shared storage and total size. */
    public static class MicroVideoBean extends BaseBean {
        private final String name;
        private final String key;
        private final String image;
        private List<String> paths = new ArrayList<>();
        private long totalSize;

        public MicroVideoBean(String name, String key, String image) {
            this.name = name;
            this.key = key;
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }

        public String getImage() {
            return image;
        }

        public List<String> getPaths() {
            return paths;
        }

        public long getTotalSize() {
            return totalSize;
        }

        public void addTotalSize(long size) {
            totalSize += size;
        }
    }
}
