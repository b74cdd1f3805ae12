package documentmanage;

/** The key of {@code DocumentsManageViewModel} in the graph's ViewModel map. */
public final class DocumentsManageViewModelKey {
  public static String provide() {
    return "com.cyrilio.cleanercnv2.ui.documentmanage.DocumentsManageViewModel";
  }
}
