/*
 * Writes the three page fragments into MainFragment's fields, one setter for each field. The
 * setters are independent of one another, so they may run in any order, and each replaces whatever
 * its field held.
 */
package main;

import com.cyrilio.cleanercnv2.ui.home.HomeFragment;
import com.cyrilio.cleanercnv2.ui.main.MainFragment;
import com.cyrilio.cleanercnv2.ui.settings.SettingsFragment;
import com.cyrilio.cleanercnv2.ui.tools.ToolsFragment;

/** Sets the injected members of {@link MainFragment}: its three pages. */
public final class MainFragmentInjector {
  public static void injectHomeFragment(MainFragment instance, HomeFragment homeFragment) {
    instance.homeFragment = homeFragment;
  }

  public static void injectToolsFragment(MainFragment instance, ToolsFragment toolsFragment) {
    instance.toolsFragment = toolsFragment;
  }

  public static void injectSettingsFragment(MainFragment instance, SettingsFragment settingsFragment) {
    instance.settingsFragment = settingsFragment;
  }
}
