/*
 * Assigns an adapter to the fragment's public adapter field; each call replaces the adapter set
 * before.
 */
package androidtpermission;

import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppListFragment;
import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppAdapter;

/** Sets the injected members of {@link TiramisuAppListFragment}. */
public final class TiramisuAppListFragmentInjector {
  public static void injectAdapter(TiramisuAppListFragment instance, TiramisuAppAdapter adapter) {
    instance.adapter = adapter;
  }
}
