package wxqqclean;

import com.cyrilio.cleanercnv2.ui.wxqqclean.WxQQCleanFragment;
import com.cyrilio.cleanercnv2.ui.wxqqclean.WxQQCleanAdapter;

/** Sets the injected members of {@link WxQQCleanFragment}. */
public final class WxQQCleanFragmentInjector {
  public static void injectAdapter(WxQQCleanFragment instance, WxQQCleanAdapter adapter) {
    instance.adapter = adapter;
  }
}
