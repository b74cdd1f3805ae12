package com.cyrilio.cleanercnv2.ui.filemanager

import com.cyrilio.cleanercnv2.entity.FileTree

/**
 * Same ordering as FileLengthComparator: by length, smallest first.
 */
class FileLengthComparatorAlt : Comparator<FileTree> {
    override fun compare(o1: FileTree, o2: FileTree): Int {
        return o1.length.compareTo(o2.length)
    }
}
