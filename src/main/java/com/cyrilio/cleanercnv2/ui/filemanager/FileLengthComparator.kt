/*
 * Orders file trees by length, smallest first; equal lengths compare as zero.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

import com.cyrilio.cleanercnv2.entity.FileTree

class FileLengthComparator : Comparator<FileTree> {
    override fun compare(o1: FileTree, o2: FileTree): Int {
        return o1.length.compareTo(o2.length)
    }
}
