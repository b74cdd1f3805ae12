/*
 * Writes the switch's new state through PreferenceUtils under one fixed key on each toggle, so
 * getBoolean with that key reads it back after a restart.
 */
package com.demo.kuky.thirdadpart;

import android.content.Context;
import android.widget.CompoundButton;

/** Stores each change of the ad-privacy switch. */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final Context context;

    public SettingsCheckedListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceUtils.putBoolean(context, "com.ad.qq.agree_privacy_strategy", isChecked);
    }
}
