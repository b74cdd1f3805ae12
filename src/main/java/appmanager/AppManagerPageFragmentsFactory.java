package appmanager;

import com.cyrilio.cleanercnv2.ui.appmanager.AppListFragment;

import java.util.Arrays;
import java.util.List;

/** The pages of the app manager screen. */
public final class AppManagerPageFragmentsFactory {
  public static List<AppListFragment> provide() {
    return Arrays.asList(AppListFragment.newInstance(false), AppListFragment.newInstance(true));
  }
}
