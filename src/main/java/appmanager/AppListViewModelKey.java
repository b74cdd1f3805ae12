package appmanager;

/** The key of {@code AppListViewModel} in the graph's ViewModel map. */
public final class AppListViewModelKey {
  public static String provide() {
    return "com.cyrilio.cleanercnv2.ui.appmanager.AppListViewModel";
  }
}
