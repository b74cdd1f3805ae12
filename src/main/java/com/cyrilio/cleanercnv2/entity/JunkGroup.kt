package com.cyrilio.cleanercnv2.entity

import com.cyrilio.supercleaner.util.newpart.getFileSize
import g2.a_2
import java.io.File

/** A file or folder found as junk, with its size and whether it is selected for cleaning. */
class JunkFile(val file: File, var checked: Boolean = true) : a_2 {
    val size: Long = file.getFileSize()

    override fun a(): Int = 2
}

/**
 * A group of junk files (one rule's or one kind's); its check selects all of them. [type] is its
 * row type: 1 a group of files, 3 a rule holding [groups], 4 a group inside a rule.
 */
class JunkGroup(
    val name: String,
    val files: List<JunkFile>,
    val groups: List<JunkGroup> = emptyList(),
    private val type: Int = 1
) : a_2 {
    var expanded = false

    val size: Long get() = files.sumOf { it.size }

    val selectedSize: Long get() = files.filter { it.checked }.sumOf { it.size }

    var checked: Boolean
        get() = files.isNotEmpty() && files.all { it.checked }
        set(value) = files.forEach { it.checked = value }

    override fun a(): Int = type
}
