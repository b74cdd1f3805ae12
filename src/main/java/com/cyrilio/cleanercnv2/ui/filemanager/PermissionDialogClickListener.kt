/*
 * On confirm, requests permission through the fragment and runs the granted callback only when
 * permission is held afterwards.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

import android.content.DialogInterface
import permission.PermissionHelper

internal class PermissionDialogClickListener(
    private val fragment: FileManagerFragment,
    private val granted: () -> Unit
) : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        onConfirmClick()
    }

    private fun onConfirmClick() {
        PermissionHelper.request(fragment) { permanentlyDenied ->
            if (PermissionHelper.isGranted()) {
                granted.invoke()
            }
        }
    }
}
