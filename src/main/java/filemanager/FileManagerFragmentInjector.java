/*
 * Sets the fragment's adapter field to the given adapter, overwriting any earlier one; null is
 * stored unchanged.
 */
package filemanager;

import com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment;
import com.cyrilio.cleanercnv2.ui.filemanager.FileManagerAdapter;

/** Sets the injected members of {@link FileManagerFragment}. */
public final class FileManagerFragmentInjector {
  public static void injectAdapter(FileManagerFragment instance, FileManagerAdapter adapter) {
    instance.adapter = adapter;
  }
}
