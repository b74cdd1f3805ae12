package com.cyrilio.cleanercnv2.ui.filemanager

import com.cyrilio.cleanercnv2.entity.FileTree

/**
 * The reverse of FileLengthComparator: by length, largest first.
 */
class FileLengthComparatorAlt : Comparator<FileTree> {
    override fun compare(o1: FileTree, o2: FileTree): Int {
        return o2.length.compareTo(o1.length)
    }
}
