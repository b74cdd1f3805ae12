/*
 * Assigns the caller's page list and title list to the activity's public fields, keeping the list
 * objects themselves rather than copies.
 */
package androidtpermission;

import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppPermissionActivity;
import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppListFragment;

import java.util.List;

/** Sets the injected members of {@link TiramisuAppPermissionActivity}: its pages and their titles. */
public final class TiramisuAppPermissionActivityInjector {
  public static void injectPageFragments(TiramisuAppPermissionActivity instance, List<TiramisuAppListFragment> pageFragments) {
    instance.pageFragments = pageFragments;
  }

  /**
   * The titles are set by a separate call, so nothing here ties their count to the number of
   * pages.
   */
  public static void injectPageTitles(TiramisuAppPermissionActivity instance, List<String> pageTitles) {
    instance.pageTitles = pageTitles;
  }
}
