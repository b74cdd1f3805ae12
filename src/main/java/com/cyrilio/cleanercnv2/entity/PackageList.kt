package com.cyrilio.cleanercnv2.entity

/** Installed packages, as the package repository loads them. */
class PackageList(val data: List<PackageData>) {
    /** One installed package: its name, its label and whether it is a system app. */
    data class PackageData(val name: String, val appName: String = "", val isSystem: Boolean = false)
}
