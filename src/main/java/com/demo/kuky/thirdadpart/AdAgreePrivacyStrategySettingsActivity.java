/*
 * Shows a settings screen with a toolbar and one switch. The switch starts from a stored boolean
 * preference and hands later toggles to a SettingsCheckedListener built with this activity.
 * Separately, a static SettingsStore slot shared by all instances is read and written through the
 * static methods or the matching Companion wrappers.
 */
package com.demo.kuky.thirdadpart;

import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Switch;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdAgreePrivacyStrategySettingsActivity extends AppCompatActivity {

    public final static class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setSettings(SettingsStore  settingsStore) {
            AdAgreePrivacyStrategySettingsActivity.updateSettings(settingsStore);
        }

        public final SettingsStore  getSettings() {
            return AdAgreePrivacyStrategySettingsActivity.currentSettings();
        }

    }

    public final static Companion companion = new Companion(null);
    /**
     * Stays null until updateSettings or Companion.setSettings assigns it.
     */
    private static SettingsStore settings;

    public static final void updateSettings(SettingsStore settingsStore) {
        settings = settingsStore;
    }

    public static final SettingsStore currentSettings() {
        return settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_agree_privacy_strategy_settings);
        Toolbar toolbar = this.findViewById(R.id.ad_toolbar);
        // The toolbar becomes the action bar only on API 21 and above, so the null check below
        // covers screens where no action bar exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setSupportActionBar(toolbar);
        }

        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        Switch adSwitch = this.findViewById(R.id.ad_switch);
        // A missing preference counts as agreed, so the switch starts checked on first launch.
        boolean isAgreePrivacyStrategy = PreferenceUtils.getBoolean(this, "com.ad.qq.agree_privacy_strategy", true);

        adSwitch.setChecked(isAgreePrivacyStrategy);
        adSwitch.setOnCheckedChangeListener(new SettingsCheckedListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item maps to id 0, which never matches the home id.
        int id = item != null ? item.getItemId() : 0;

        if (id == android.R.id.home) {
            this.onBackPressed();
        }

        // Returning true reports every menu selection as handled, not just the home button.
        return true;
    }
}
