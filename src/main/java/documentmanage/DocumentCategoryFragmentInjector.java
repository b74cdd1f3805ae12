/*
 * Stores the given list adapter in the fragment's adapter field, replacing any earlier value; a
 * null argument leaves the field null.
 */
package documentmanage;

import com.cyrilio.cleanercnv2.ui.documentmanage.DocumentCategoryFragment;
import com.cyrilio.cleanercnv2.ui.documentmanage.DocumentListAdapter;

/** Sets the injected members of {@link DocumentCategoryFragment}. */
public final class DocumentCategoryFragmentInjector {
  public static void injectAdapter(DocumentCategoryFragment instance, DocumentListAdapter adapter) {
    instance.adapter = adapter;
  }
}
