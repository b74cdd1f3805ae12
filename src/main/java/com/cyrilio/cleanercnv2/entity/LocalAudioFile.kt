package com.cyrilio.cleanercnv2.entity

import g2.a_2

/** An audio file found in MediaStore; [dateModified] is in milliseconds. */
data class LocalAudioFile(
    val id: Long,
    val displayName: String?,
    val title: String?,
    val duration: Int,
    val singer: String?,
    val album: String?,
    val size: Long,
    val path: String?,
    val dateModified: Long
) : a_2 {
    var checked = false

    override fun a(): Int = 0
}
