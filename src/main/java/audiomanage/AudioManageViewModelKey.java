package audiomanage;

/** The key of {@code AudioManageViewModel} in the graph's ViewModel map. */
public final class AudioManageViewModelKey {
  public static String provide() {
    return "com.cyrilio.cleanercnv2.ui.audiomanage.AudioManageViewModel";
  }
}
