package antivirus;

/** The key of {@code AntivirusViewModel} in the graph's ViewModel map. */
public final class AntivirusViewModelKey {
  public static String provide() {
    return "com.cyrilio.cleanercnv2.ui.antivirus.AntivirusViewModel";
  }
}
