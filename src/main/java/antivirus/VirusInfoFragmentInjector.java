package antivirus;

import com.cyrilio.cleanercnv2.ui.antivirus.VirusInfoFragment;
import com.cyrilio.cleanercnv2.ui.antivirus.VirusInfoAdapter;

/** Sets the injected members of {@link VirusInfoFragment}. */
public final class VirusInfoFragmentInjector {
  public static void injectAdapter(VirusInfoFragment instance, VirusInfoAdapter adapter) {
    instance.adapter = adapter;
  }
}
