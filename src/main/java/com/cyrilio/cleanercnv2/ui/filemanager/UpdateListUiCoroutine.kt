package com.cyrilio.cleanercnv2.ui.filemanager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrilio.cleanercnv2.entity.FileTree

internal fun updateListUi(fragment: FileManagerFragment, tree: FileTree, refresh: Boolean, back: Boolean) {
    fragment.binding().emptyData.visibility = if (tree.children.isEmpty()) View.VISIBLE else View.GONE
    fragment.adapter().setItems(ArrayList())
    fragment.adapter().addItems(tree.children)
    fragment.binding().listLoading.visibility = View.GONE
    // A refresh leaves the scroll position and path display unchanged and only clears the
    // selection.
    if (refresh) {
        fragment.adapter().resetSelection()
        return
    }

    // Coming back pops the saved scroll position and selection; otherwise position 0, selection -1.
    val (position, selectedRow) = if (back && FileManagerFragment.history(fragment).isNotEmpty()) {
        FileManagerFragment.history(fragment).pop()
    } else {
        0 to -1
    }
    fragment.adapter().setSelectedPosition(selectedRow)
    (fragment.binding().fileList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    FileManagerFragment.showDirectory(fragment, tree)
    fragment.binding().setPath(tree.absPath)
}
