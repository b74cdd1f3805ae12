package appmanager;

import com.cyrilio.cleanercnv2.ui.appmanager.AppListFragment;
import com.cyrilio.cleanercnv2.ui.appmanager.AppListAdapter;

/** Sets the injected members of {@link AppListFragment}. */
public final class AppListFragmentInjector {
  public static void injectAdapter(AppListFragment instance, AppListAdapter adapter) {
    instance.adapter = adapter;
  }
}
