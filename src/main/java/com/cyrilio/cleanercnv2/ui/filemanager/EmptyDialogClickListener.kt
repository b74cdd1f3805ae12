/*
 * A dialog click handler that does nothing when invoked.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

import android.content.DialogInterface

internal object EmptyDialogClickListener : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {}
}
