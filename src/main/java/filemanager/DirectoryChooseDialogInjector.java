/*
 * Writes the given adapter into the directory dialog's adapter field, replacing whatever it held
 * before; null is stored as is.
 */
package filemanager;

import com.cyrilio.cleanercnv2.ui.filemanager.DirectoryChooseDialog;
import com.cyrilio.cleanercnv2.ui.filemanager.DirectoryChooseAdapter;

/** Sets the injected members of {@link DirectoryChooseDialog}. */
public final class DirectoryChooseDialogInjector {
  public static void injectAdapter(DirectoryChooseDialog instance, DirectoryChooseAdapter adapter) {
    instance.adapter = adapter;
  }
}
