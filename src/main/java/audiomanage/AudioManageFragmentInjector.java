/*
 * Assigns an adapter to the fragment's public adapter field; each call replaces the adapter set
 * before.
 */
package audiomanage;

import com.cyrilio.cleanercnv2.ui.audiomanage.AudioManageFragment;
import com.cyrilio.cleanercnv2.ui.audiomanage.AudioListAdapter;

/** Sets the injected members of {@link AudioManageFragment}. */
public final class AudioManageFragmentInjector {
  public static void injectAdapter(AudioManageFragment instance, AudioListAdapter adapter) {
    instance.adapter = adapter;
  }
}
