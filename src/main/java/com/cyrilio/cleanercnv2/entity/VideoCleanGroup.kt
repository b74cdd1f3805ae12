package com.cyrilio.cleanercnv2.entity

import g2.a_2

/** A group of videos (one app's), with its icon, selection and whether its rows show. */
class VideoCleanGroup(
    val name: String,
    val image: Int,
    val children: List<CustomCleanFileExt>,
    var checked: Boolean = false,
    var expanded: Boolean = true
) : a_2 {
    override fun a(): Int = 1
}
