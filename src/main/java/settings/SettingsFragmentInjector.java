package settings;

import com.cyrilio.cleanercnv2.ui.settings.SettingsFragment;
import com.cyrilio.cleanercnv2.ui.tools.ToolsAdapter;

/** Sets the injected members of {@link SettingsFragment}. */
public final class SettingsFragmentInjector {
  public static void injectAdapter(SettingsFragment instance, ToolsAdapter mineAdapter) {
    instance.mineAdapter = mineAdapter;
  }
}
