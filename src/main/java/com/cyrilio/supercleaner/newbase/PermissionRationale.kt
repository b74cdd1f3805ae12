package com.cyrilio.supercleaner.newbase

/** Shown before a permission request is repeated; [proceed] asks again. */
fun interface PermissionRationale {
    fun proceed()
}
