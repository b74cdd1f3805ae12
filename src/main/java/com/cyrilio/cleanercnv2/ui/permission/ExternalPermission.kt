package com.cyrilio.cleanercnv2.ui.permission

import android.content.Context
import android.content.pm.ApplicationInfo
import g2.a_2

/** An installed app whose Android/data folder access can be asked for: its package and label. */
class ExternalPermission(val packageName: String, val appName: String) : a_2 {
    override fun a() = 1

    companion object {
        /** The installed apps other than this one (system apps only [withSystem]), by label. */
        fun load(context: Context, withSystem: Boolean): List<ExternalPermission> {
            val pm = context.packageManager
            return pm.getInstalledApplications(0)
                .filter { it.packageName != context.packageName && (withSystem || it.flags and ApplicationInfo.FLAG_SYSTEM == 0) }
                .map { ExternalPermission(it.packageName, pm.getApplicationLabel(it).toString()) }
                .sortedBy { it.appName }
        }
    }
}
