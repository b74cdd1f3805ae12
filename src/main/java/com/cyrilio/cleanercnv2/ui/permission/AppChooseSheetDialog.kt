package com.cyrilio.cleanercnv2.ui.permission

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mera.supercleaner.R

/** Bottom sheet choosing the app whose data folder access is requested (Android 13 and up). */
class AppChooseSheetDialog(context: Context) : BottomSheetDialog(context) {
    init {
        setContentView(R.layout.app_menu_choose_sheet)
    }
}
