/*
 * Writes the given adapter into the dialog's adapter field as passed, so a null argument leaves
 * the field null.
 */
package diskclean;

import com.cyrilio.cleanercnv2.ui.diskclean.DiskCleanFileListDialog;
import com.cyrilio.cleanercnv2.ui.diskclean.DiskFilesAdapter;

/** Sets the injected members of {@link DiskCleanFileListDialog}. */
public final class DiskCleanFileListDialogInjector {
  public static void injectAdapter(DiskCleanFileListDialog instance, DiskFilesAdapter adapter) {
    instance.adapter = adapter;
  }
}
