package appmanager;

import com.cyrilio.cleanercnv2.ui.appmanager.AppManagerFragment;
import com.cyrilio.cleanercnv2.ui.appmanager.AppListFragment;

import java.util.List;

/** Sets the injected members of {@link AppManagerFragment}: its pages and their titles. */
public final class AppManagerFragmentInjector {
  public static void injectPageFragments(AppManagerFragment instance, List<AppListFragment> pageFragments) {
    instance.pageFragments = pageFragments;
  }

  public static void injectPageTitles(AppManagerFragment instance, List<String> pageTitles) {
    instance.pageTitles = pageTitles;
  }
}
