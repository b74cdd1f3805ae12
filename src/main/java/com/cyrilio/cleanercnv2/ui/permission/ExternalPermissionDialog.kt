/*
 * A dialog fragment with the dialog_external_permissions layout and an injected
 * ExternalPermissionAdapter.
 */
package com.cyrilio.cleanercnv2.ui.permission

import android.os.Bundle
import android.view.View
import com.cyrilio.cleanercnv2.databinding.DialogExternalPermissionsBinding
import com.kk.android.comvvmhelper.ui.BaseDialogFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Lists the apps whose external data access can be granted. */
@AndroidEntryPoint
class ExternalPermissionDialog : BaseDialogFragment<DialogExternalPermissionsBinding>() {
    @Inject
    lateinit var adapter: ExternalPermissionAdapter

    override fun m(): Int = R.layout.dialog_external_permissions

    override fun l(view: View, savedInstanceState: Bundle?) {}
}
