package diskclean;

/** The key of {@code DiskCleanViewModel} in the graph's ViewModel map. */
public final class DiskCleanViewModelKey {
  public static String provide() {
    return "com.cyrilio.cleanercnv2.ui.diskclean.DiskCleanViewModel";
  }
}
