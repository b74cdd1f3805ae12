/*
 * Copies every selected tree except the target itself into the target at the same time, then
 * refreshes the view on the main thread once all copies finish.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

import com.cyrilio.cleanercnv2.entity.FileTree
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun copyFiles(list: List<FileTree>, tree: FileTree, fragment: FileManagerFragment) = coroutineScope {
    // Skip copying a file onto the target itself
    list.mapNotNull { item ->
        if (item.absPath.lowercase() != tree.absPath.lowercase()) {
            // Each copy is a child of coroutineScope, so one failing copy cancels the rest and
            // rethrows here.
            async {
                copyTree(item, fragment, tree)
            }
        } else {
            null
        }
    }.awaitAll()

    withContext(Dispatchers.Main) {
        refreshAfterCopy(fragment)
    }
}
