/*
 * Copies one tree into the target and passes along the fragment's current directory.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

import com.cyrilio.cleanercnv2.entity.FileTree

internal fun copyTree(item: FileTree, fragment: FileManagerFragment, target: FileTree) = item.copyTo(
    FileManagerFragment.currentDirectory(fragment),
    target
)
