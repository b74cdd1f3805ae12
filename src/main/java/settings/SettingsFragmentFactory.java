package settings;

import com.cyrilio.cleanercnv2.ui.settings.SettingsFragment;

/** Creates {@link SettingsFragment} for the graph. */
public final class SettingsFragmentFactory {
  public static SettingsFragment newInstance() {
    return new SettingsFragment();
  }
}
