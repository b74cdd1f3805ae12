/*
 * Fills in a tree's display fields in place and returns it: the decoded base name, the app name
 * for children of the data root, and a caution remark when inDangerous is set.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

import com.cyrilio.cleanercnv2.entity.FileTree
import storage.DataDirectory

internal fun loadTreeInfo(tree: FileTree, fragment: FileManagerFragment): FileTree {
    tree.baseName = FileManagerFragment.pathCodec(fragment).decodePath(tree.encodedPath)
    if (tree.parent?.lowercasePath == DataDirectory.dataRoot().lowercase()) {
        // If no package matches, the app name is left empty.
        tree.appName = FileManagerFragment.permissions(fragment).find { it.packageName == tree.name }?.appName.orEmpty()
    }
    if (tree.inDangerous) {
        tree.remarkHint = "备注：谨慎清理"
    }
    return tree
}
