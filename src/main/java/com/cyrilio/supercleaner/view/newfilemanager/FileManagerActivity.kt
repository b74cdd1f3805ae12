/*
 * Shows a folder's contents as a list and lets the user walk the folder tree, starting from a path
 * passed in the intent. initActivity turns that path into a folder, and listSortedFiles feeds each
 * folder's children to FileManagerAdapter. mCurrentParentFile holds the folder on screen. The item
 * click handler and the toolbar back action both replace it, then update the path label, reload
 * the adapter and jump to the top, in that order. Tapping a file hands it to AppIconHelper, and
 * the callback passed there opens MimeTypeChooser so the user can pick a type.
 */
package com.cyrilio.supercleaner.view.newfilemanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import com.cyrilio.base_module.utils.ToastUtils
import com.cyrilio.supercleaner.newbase.BaseActivity
import com.cyrilio.supercleaner.util.AppIconHelper
import com.cyrilio.supercleaner.util.newpart.scrollToTop
import com.cyrilio.supercleaner.util.newpart.setupToolbar
import com.mera.supercleaner.R
import kotlinx.android.synthetic.main.activity_file_manager.*
import java.io.File
import java.util.Locale

class FileManagerActivity(private val layoutId: Int = R.layout.activity_file_manager) : BaseActivity() {

    private val mAdapter: FileManagerAdapter by lazy { FileManagerAdapter() }
    /**
     * Assigned in initActivity before any listing; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var mCurrentParentFile: File

    companion object {
        /**
         * The path goes under the "path" key, which initActivity reads back; a file path is
         * accepted and opens the folder that contains it.
         */
        fun start(context: Context, absolutePath: String) {
            val intent = Intent(context, FileManagerActivity::class.java)
            intent.putExtra("path", absolutePath)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = layoutId

    private fun handleViewActions() {
        /*设置文件列表条目的单击事件*/
        mAdapter.setOnItemClickListener { _, position ->
            val file = mAdapter.getItem(position)
            // getItem may return null, and then the tap is ignored.
            file?.let {
                if (file.isDirectory) {
                    mCurrentParentFile = file
                    file_absolute_path.text = file.absolutePath
                    mAdapter.setData(listSortedFiles(file))
                    file_list.scrollToTop(animate = false)
                } else {
                    AppIconHelper.openFile(this, file) { unknownMimeTypeFile ->
                        MimeTypeChooser().run {
                            setOnMimeTypeSelectedListener { mimeType ->
                                AppIconHelper.openFileWithMimeType(this@FileManagerActivity, unknownMimeTypeFile, mimeType)
                                dismiss()
                            }
                            showDialog(supportFragmentManager, "mime_chooser")
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns an empty list when listFiles() gives null. Otherwise entries are split into folders
     * and files, and each group is sorted by lowercased name. The groups are appended in the order
     * groupBy first met each key, so whichever kind appears first in listFiles() comes first.
     */
    private fun listSortedFiles(file: File): List<File> {
        val fileList = ArrayList<File>()
        val listFiles = file.listFiles()
        if (listFiles != null) {
            val groupBy = listFiles.groupBy { it.isDirectory }
            groupBy.entries.forEach {
                fileList.addAll(it.value.sortedWith(FileNameComparator()))
            }
        }
        return fileList
    }

    class FileNameComparator : Comparator<File> {
        override fun compare(o1: File?, o2: File?): Int {
            // Comparison is case-insensitive because both names are lowercased with the default
            // locale, so "apple" sorts before "Zip" even though "Z" precedes "a" in raw character
            // order.
            return o1!!.name.toLowerCase(Locale.getDefault()).compareTo(o2!!.name.toLowerCase(Locale.getDefault()))
        }

    }

    override fun initActivity(savedInstanceState: Bundle?) {
        setupToolbar(file_manager_appbar)
        mCurrentParentFile = File(intent.getStringExtra("path"))
        // A file path is swapped for its parent, so the list shows the folder that holds the file.
        if (mCurrentParentFile.isFile)
            mCurrentParentFile = mCurrentParentFile.parentFile

        file_absolute_path.text = mCurrentParentFile.absolutePath
        file_list.adapter = mAdapter
        mAdapter.setData(listSortedFiles(mCurrentParentFile))
        // The click listener is attached only after the adapter has its first data.
        handleViewActions()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.file_manager_toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.file_back_to_parent -> {
                // File equality compares paths, so at the external storage root a toast is shown
                // and the folder does not change.
                if (mCurrentParentFile == Environment.getExternalStorageDirectory()) {
                    ToastUtils.show(this, "已经到达最外层文件夹")
                    return true
                }
                mCurrentParentFile = mCurrentParentFile.parentFile
                file_absolute_path.text = mCurrentParentFile.path
                mAdapter.setData(listSortedFiles(mCurrentParentFile))
                file_list.scrollToTop(animate = false)
            }
        }
        // After the back action, and for any other menu id, the call falls through to the base
        // handler.
        return super.onOptionsItemSelected(item)
    }
}
