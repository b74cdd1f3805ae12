package com.cyrilio.cleanercnv2.entity

import com.cyrilio.cleanercnv2.ui.videomanage.VideoInfoAdapter
import g2.a_2

/** A file offered for cleaning (a video row), with its selection. */
class CustomCleanFileExt(val fileTree: FileTree, var checked: Boolean = false) : a_2 {
    val file get() = fileTree.file
    val name get() = fileTree.baseName
    val size get() = fileTree.length

    override fun a(): Int = VideoInfoAdapter.CHECKED_V_ITEM
}
