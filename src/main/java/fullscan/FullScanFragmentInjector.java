package fullscan;

import com.cyrilio.cleanercnv2.ui.fullscan.FullScanFragment;
import com.cyrilio.cleanercnv2.ui.fullscan.FullScanAdapter;

/** Sets the injected members of {@link FullScanFragment}. */
public final class FullScanFragmentInjector {
  public static void injectAdapter(FullScanFragment instance, FullScanAdapter adapter) {
    instance.adapter = adapter;
  }
}
