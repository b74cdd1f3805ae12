/*
 * Writes the given adapter into the video fragment's adapter field, replacing any earlier one;
 * null is stored as is.
 */
package videomanage;

import com.cyrilio.cleanercnv2.ui.videomanage.VideoManageFragment;
import com.cyrilio.cleanercnv2.ui.videomanage.VideoInfoAdapter;

/** Sets the injected members of {@link VideoManageFragment}. */
public final class VideoManageFragmentInjector {
  public static void injectAdapter(VideoManageFragment instance, VideoInfoAdapter adapter) {
    instance.adapter = adapter;
  }
}
