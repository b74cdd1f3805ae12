/*
 * A no-argument action that reloads the fragment's current directory and throws if no current tree
 * is set.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

internal class ReloadDirectoryAction(private val fragment: FileManagerFragment) : Function0<Unit> {
    override fun invoke() {
        val tree = FileManagerFragment.currentTree(fragment)!!
        FileManagerFragment.loadDirectory(fragment, tree, false, true)
    }
}
