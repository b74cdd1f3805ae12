/*
 * Finds document files in external MediaStore storage by extension and publishes them as
 * LocalDocumentFile lists. Each extension is turned into a MIME type, and the files table is
 * queried for rows of that type. searchDocument runs one query per extension on the IO dispatcher,
 * joins the results and posts them to resultLiveData.
 */
package com.cyrilio.cleanercnv2.ui.documentmanage

import android.app.Application
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.cleanercnv2.entity.LocalDocumentFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tagging.ViewModelTagProvider

class DocumentsManageViewModel(private val application: Application) :
    AndroidViewModel(application),
    ViewModelTagProvider {

    private val resultLiveData = MutableLiveData<MutableList<LocalDocumentFile>>()

    fun getResultLiveData(): MutableLiveData<MutableList<LocalDocumentFile>> = resultLiveData

    //通用查询筛选
    private fun queryFilesBySuffix(extension: String): MutableList<LocalDocumentFile> {
        // Matching uses the MIME type, not the file name, so "doc" and "docx" map to different
        // types and need separate queries.
        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val fileList = mutableListOf<LocalDocumentFile>()
        val filesUri = MediaStore.Files.getContentUri("external")
        val proj = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.TITLE
        )
        val selection =
            MediaStore.Files.FileColumns.MIME_TYPE + " = '" + mimeType + "'"
        val cursor = application.applicationContext.contentResolver.query(
                filesUri,
                proj,
                selection,
                null, null
        )
        // A null cursor gives an empty list. The cursor is closed after all of its rows are read.
        cursor?.run {
            while (moveToNext()) {
                val id = getLong(getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                val name = getString(getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))
                val path = getString(getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                val size = getLong(getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))

                fileList.add(LocalDocumentFile(id = id, name = name, path = path, size = size))
            }
            close()
        }
        return fileList
    }

    fun searchDocument(suffixList: Array<String>) {
        // Results come in suffix order, so ["doc","docx"] lists all doc files first. postValue is
        // needed because this code runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<LocalDocumentFile>()
            suffixList.forEach {
                list.addAll(queryFilesBySuffix(it))
            }
            resultLiveData.postValue(list)
        }
    }
}
