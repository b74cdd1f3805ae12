package com.demo.kuky.thirdadpart;

/** The ad settings that a host app hands to the ad-privacy screen. */
public interface SettingsStore {
}
