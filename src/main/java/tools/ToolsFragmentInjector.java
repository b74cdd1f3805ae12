package tools;

import com.cyrilio.cleanercnv2.ui.tools.ToolsFragment;
import com.cyrilio.cleanercnv2.ui.tools.ToolsAdapter;

/** Sets the injected members of {@link ToolsFragment}. */
public final class ToolsFragmentInjector {
  public static void injectAdapter(ToolsFragment instance, ToolsAdapter toolsAdapter) {
    instance.toolsAdapter = toolsAdapter;
  }
}
