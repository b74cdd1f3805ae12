package antivirus;

import com.cyrilio.cleanercnv2.ui.antivirus.VirusInfoFragment;

import java.util.Arrays;
import java.util.List;

/** The pages of the antivirus screen: the viruses found, then the apps checked. */
public final class AntiVirusPageFragmentsFactory {
  public static List<VirusInfoFragment> provide() {
    return Arrays.asList(VirusInfoFragment.newInstance(false), VirusInfoFragment.newInstance(true));
  }
}
