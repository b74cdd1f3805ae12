package androidtpermission;

import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppListFragment;

import java.util.Arrays;
import java.util.List;

/** The pages of the app data permission screen. */
public final class TiramisuPageFragmentsFactory {
  public static List<TiramisuAppListFragment> provide() {
    return Arrays.asList(TiramisuAppListFragment.newInstance(true), TiramisuAppListFragment.newInstance(false));
  }
}
