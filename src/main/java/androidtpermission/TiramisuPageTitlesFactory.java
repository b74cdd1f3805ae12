package androidtpermission;

import java.util.Arrays;
import java.util.List;

/** The page titles of the app data permission screen, in the order of {@link TiramisuPageFragmentsFactory}. */
public final class TiramisuPageTitlesFactory {
  public static List<String> provide() {
    return Arrays.asList("已授权", "未授权");
  }
}
