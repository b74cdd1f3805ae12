package androidtpermission;

/** The key of {@code TiramisuAppPermissionViewModel} in the graph's ViewModel map. */
public final class TiramisuAppPermissionViewModelKey {
  public static String provide() {
    return "com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppPermissionViewModel";
  }
}
