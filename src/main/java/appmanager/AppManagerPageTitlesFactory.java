package appmanager;

import java.util.Arrays;
import java.util.List;

/** The page titles of the app manager screen, in the order of {@link AppManagerPageFragmentsFactory}. */
public final class AppManagerPageTitlesFactory {
  public static List<String> provide() {
    return Arrays.asList("用户应用", "系统应用");
  }
}
