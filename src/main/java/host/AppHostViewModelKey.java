package host;

/** The key of {@code AppHostViewModel} in the graph's ViewModel map. */
public final class AppHostViewModelKey {
  public static String provide() {
    return "com.cyrilio.cleanercnv2.ui.host.AppHostViewModel";
  }
}
