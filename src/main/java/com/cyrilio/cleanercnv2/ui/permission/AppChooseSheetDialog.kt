package com.cyrilio.cleanercnv2.ui.permission

import android.view.LayoutInflater
import bindingadapter.ListBindingAdapter
import com.cyrilio.cleanercnv2.databinding.AppMenuChooseSheetBinding
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mera.supercleaner.R
import scanning.ScanState
import utils.BindingUtils

/**
 * Bottom sheet choosing the app whose data folder access is requested (Android 13 and up): a tap
 * asks the system picker for that app's Android/data folder.
 */
class AppChooseSheetDialog(activity: HostActivity) : BottomSheetDialog(activity) {
    val adapter = ExternalPermissionAdapter()

    init {
        val binding: AppMenuChooseSheetBinding = BindingUtils.inflate(R.layout.app_menu_choose_sheet, LayoutInflater.from(activity), null, false)
        setContentView(binding.root)
        adapter.I(ExternalPermission.load(activity, false))
        ListBindingAdapter.bindAdapter(binding.list, adapter, ScanState { position, _ ->
            activity.requestStorageAccess((adapter.p(position) as ExternalPermission).packageName)
            dismiss()
        }, null, null)
    }
}
