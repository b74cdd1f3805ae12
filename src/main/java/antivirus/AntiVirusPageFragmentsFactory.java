package antivirus;

import com.cyrilio.cleanercnv2.ui.antivirus.VirusInfoFragment;

import java.util.Arrays;
import java.util.List;

/** The pages of the antivirus screen. */
public final class AntiVirusPageFragmentsFactory {
  public static List<VirusInfoFragment> provide() {
    return Arrays.asList(new VirusInfoFragment(), new VirusInfoFragment());
  }
}
