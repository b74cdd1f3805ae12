/*
 * Reloads the current directory, refreshes the adapter, then navigates to the current tree again;
 * the current tree must be non-null.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

internal fun refreshAfterDelete(fragment: FileManagerFragment) {
    val tree = FileManagerFragment.currentTree(fragment)!!
    FileManagerFragment.loadDirectory(fragment, tree, false, true)
    FileManagerFragment.fileAdapter(fragment).refresh()
    FileManagerFragment.currentTree(fragment)?.let { current ->
        FileManagerFragment.navigateTo(fragment, current, -1, false)
    }
}
