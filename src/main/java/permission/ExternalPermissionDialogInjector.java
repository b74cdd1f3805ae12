/*
 * Stores the given adapter in the permission dialog's adapter field, replacing any earlier value;
 * a null argument leaves the field null.
 */
package permission;

import com.cyrilio.cleanercnv2.ui.permission.ExternalPermissionDialog;
import com.cyrilio.cleanercnv2.ui.permission.ExternalPermissionAdapter;

/** Sets the injected members of {@link ExternalPermissionDialog}. */
public final class ExternalPermissionDialogInjector {
  public static void injectAdapter(ExternalPermissionDialog instance, ExternalPermissionAdapter adapter) {
    instance.adapter = adapter;
  }
}
