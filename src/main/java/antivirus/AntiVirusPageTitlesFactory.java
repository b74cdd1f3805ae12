package antivirus;

import java.util.Arrays;
import java.util.List;

/** The page titles of the antivirus screen, in the order of {@link AntiVirusPageFragmentsFactory}. */
public final class AntiVirusPageTitlesFactory {
  public static List<String> provide() {
    return Arrays.asList("病毒", "已检查");
  }
}
