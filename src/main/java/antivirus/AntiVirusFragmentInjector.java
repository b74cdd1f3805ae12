package antivirus;

import com.cyrilio.cleanercnv2.ui.antivirus.AntiVirusFragment;
import com.cyrilio.cleanercnv2.ui.antivirus.VirusInfoFragment;

import java.util.List;

/** Sets the injected members of {@link AntiVirusFragment}: its pages and their titles. */
public final class AntiVirusFragmentInjector {
  public static void injectPageFragments(AntiVirusFragment instance, List<VirusInfoFragment> pageFragments) {
    instance.pageFragments = pageFragments;
  }

  public static void injectPageTitles(AntiVirusFragment instance, List<String> pageTitles) {
    instance.pageTitles = pageTitles;
  }
}
