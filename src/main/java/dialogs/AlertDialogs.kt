/*
 * Wraps AlertDialog.Builder in a small DSL: alert sets the message and the title, runs the
 * caller's block to add buttons, and hands back the wrapper. Nothing appears until its show() is
 * called.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

object AlertDialogs {

    /** A message dialog with an optional [title]; [init] adds the buttons, show() displays it. */
    fun alert(
        context: Context,
        message: CharSequence,
        title: CharSequence? = null,
        init: Builder.() -> Unit
    ): Builder = Builder(context).apply {
        builder.setMessage(message)
        if (title != null) builder.setTitle(title)
        init()
    }

    class Builder(context: Context) {
        internal val builder = AlertDialog.Builder(context)

        fun okButton(@StringRes textRes: Int, onClick: (DialogInterface) -> Unit) {
            // The button index the listener receives is dropped, so onClick gets only the dialog.
            builder.setPositiveButton(textRes) { dialog, _ -> onClick(dialog) }
        }

        fun cancelButton(@StringRes textRes: Int, onClick: (DialogInterface) -> Unit) {
            builder.setNegativeButton(textRes) { dialog, _ -> onClick(dialog) }
        }

        fun show(): AlertDialog = builder.show()
    }
}
