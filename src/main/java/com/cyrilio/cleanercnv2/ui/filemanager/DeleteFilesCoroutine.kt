/*
 * Deletes the selected trees that are found in the shared file cache. It shrinks their recorded
 * lengths, detaches them from their parents and stores the pruned cache, then refreshes on the
 * main thread.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

import com.cyrilio.cleanercnv2.CleanerApplication
import com.cyrilio.cleanercnv2.entity.FileTree
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import fileop.FileOperator

internal suspend fun deleteFiles(files: List<FileTree>, fragment: FileManagerFragment) {
    val list = CleanerApplication.fileCache.toMutableList()
    // Matching ignores case, and any input missing from the cache is never deleted.
    val paths = files.map { it.file.absolutePath.lowercase() }
    val toDelete = ArrayList<FileTree>()
    list.forEach { tree ->
        if (paths.contains(tree.lowercasePath)) {
            toDelete.add(tree)
        }
    }
    list.removeAll(toDelete)

    FileOperator.instance.delete(toDelete, FileManagerFragment.currentDirectory(fragment), null)

    toDelete.forEach { tree ->
        tree.reduceLength(tree.length)
        tree.parent?.children?.remove(tree)
    }
    CleanerApplication.fileCache = list

    withContext(Dispatchers.Main) {
        refreshAfterDelete(fragment)
    }
}
