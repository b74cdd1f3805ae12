package fileop

import android.provider.DocumentsContract
import com.cyrilio.cleanercnv2.CleanerApplication
import com.cyrilio.cleanercnv2.entity.FileTree

/** Deletes the file manager's entries from storage. */
class FileOperator private constructor() {

    /**
     * Deletes each of [trees] that lies in [current] (the folder on screen; any entry when null):
     * plain files and folders from disk, granted documents through their uri. [onDeleted] hears each
     * entry deleted. Returns how many were.
     */
    fun delete(trees: List<FileTree>, current: FileTree?, onDeleted: ((FileTree) -> Unit)?): Int {
        var count = 0
        trees.forEach { tree ->
            if (current != null && !tree.lowercasePath.startsWith(current.lowercasePath + "/")) return@forEach
            val deleted = if (tree.isNormalFile) {
                tree.file.deleteRecursively()
            } else {
                runCatching {
                    DocumentsContract.deleteDocument(CleanerApplication.instance.contentResolver, tree.uri!!)
                }.getOrDefault(false)
            }
            if (deleted) {
                count++
                onDeleted?.invoke(tree)
            }
        }
        return count
    }

    companion object {
        val instance by lazy { FileOperator() }
    }
}
