package tools;

import com.cyrilio.cleanercnv2.ui.tools.ToolsFragment;

/** Creates {@link ToolsFragment} for the graph. */
public final class ToolsFragmentFactory {
  public static ToolsFragment newInstance() {
    return new ToolsFragment();
  }
}
