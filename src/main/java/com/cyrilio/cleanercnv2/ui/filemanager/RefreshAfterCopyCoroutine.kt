/*
 * Refreshes the adapter, then reloads the current directory, which must be non-null.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

internal fun refreshAfterCopy(fragment: FileManagerFragment) {
    FileManagerFragment.fileAdapter(fragment).refresh()

    val tree = FileManagerFragment.currentTree(fragment)!!
    FileManagerFragment.loadDirectory(fragment, tree, false, true)
}
