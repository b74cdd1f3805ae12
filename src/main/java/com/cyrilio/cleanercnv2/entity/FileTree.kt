package com.cyrilio.cleanercnv2.entity

import android.net.Uri
import apps.AppInstallChecker
import com.cyrilio.cleanercnv2.CleanerApplication
import g2.a_2
import storage.DataDirectory
import java.io.File

/**
 * A file or folder of the file manager's storage tree: its length (a folder's is the sum of its
 * entries'), its parent and children. An entry opened through a document grant carries its [uri].
 */
class FileTree(val file: File, var parent: FileTree? = null, val uri: Uri? = null) : a_2 {
    val children: MutableList<FileTree> = mutableListOf()
    var length: Long = 0L

    /** Checked in the file manager's list for delete or copy. */
    var selected = false

    /** The name shown, decoded from [encodedPath]. */
    var baseName: String = file.name

    /** The label of the app owning this Android/data folder, "" elsewhere. */
    var appName: String = ""
    var remarkHint: String = ""

    val name: String get() = file.name
    val absPath: String get() = file.absolutePath
    val lowercasePath: String get() = absPath.lowercase()
    val encodedPath: String get() = Uri.encode(absPath, "/")
    val isNormalFile: Boolean get() = uri == null
    val isDirectory: Boolean get() = file.isDirectory

    override fun a() = 1

    /** Android/data itself and the data folders of installed apps: deleting them loses app data. */
    val inDangerous: Boolean
        get() {
            val root = DataDirectory.dataRoot().lowercase()
            return lowercasePath == root || file.parentFile?.absolutePath?.lowercase() == root &&
                AppInstallChecker.isInstalled(CleanerApplication.instance, name)
        }

    /** Subtracts [size] from this entry and every folder above it. */
    fun reduceLength(size: Long) = addLength(-size)

    private fun addLength(size: Long) = synchronized(LOCK) {
        var node: FileTree? = this
        while (node != null) {
            node.length += size
            node = node.parent
        }
    }

    /** This entry and all entries below it. */
    fun flatten(): List<FileTree> = listOf(this) + children.flatMap { it.flatten() }

    /**
     * Copies this entry (when it lies in [current], the folder on screen; any entry when null) into
     * the folder [target], under a free name: the copy joins the target's children and the file
     * cache, and its length is added up the tree. Returns the copy, null when nothing was copied.
     */
    fun copyTo(current: FileTree?, target: FileTree): FileTree? {
        if (current != null && !lowercasePath.startsWith(current.lowercasePath + "/")) return null
        if (target.lowercasePath == lowercasePath || target.lowercasePath.startsWith("$lowercasePath/")) return null
        val dest = freeFile(target.file, name)
        if (isNormalFile) {
            file.copyRecursively(dest)
        } else {
            CleanerApplication.instance.contentResolver.openInputStream(uri!!)?.use { input ->
                dest.outputStream().use { input.copyTo(it) }
            } ?: return null
        }
        val copy = scan(dest, target)
        synchronized(LOCK) {
            target.children.add(copy)
            target.addLength(copy.length)
            CleanerApplication.fileCache = CleanerApplication.fileCache + copy.flatten()
        }
        return copy
    }

    /** Turns an [encodedPath] back into the entry's display name. */
    object PathCodec {
        fun decodePath(encodedPath: String): String = Uri.decode(encodedPath).substringAfterLast('/')
    }

    companion object {
        private val LOCK = Any()

        /** Builds the tree of [file], a folder's entries recursively, with their lengths. */
        fun scan(file: File, parent: FileTree? = null): FileTree {
            val tree = FileTree(file, parent)
            if (file.isDirectory) {
                file.listFiles()?.forEach { tree.children.add(scan(it, tree)) }
                tree.length = tree.children.sumOf { it.length }
            } else {
                tree.length = file.length()
            }
            return tree
        }

        /** [name] in [dir], or "name(1).ext", "name(2).ext" ... when taken. */
        private fun freeFile(dir: File, name: String): File {
            val base = name.substringBeforeLast('.')
            val ext = name.substring(base.length)
            var dest = File(dir, name)
            var n = 1
            while (dest.exists()) dest = File(dir, "$base(${n++})$ext")
            return dest
        }
    }
}
