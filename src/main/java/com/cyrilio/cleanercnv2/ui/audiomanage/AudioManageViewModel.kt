/*
 * Loads every audio entry that MediaStore lists on external storage and publishes it through
 * LiveData. findAudios queries on the IO dispatcher within viewModelScope, turns each cursor row
 * into a LocalAudioFile, and posts the finished list once the loop ends. If the query or a column
 * lookup throws, the exception handler posts an empty list instead, so observers still get a
 * result for each call.
 */
package com.cyrilio.cleanercnv2.ui.audiomanage

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.cleanercnv2.entity.LocalAudioFile
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class AudioManageViewModel(application: Application) : AndroidViewModel(application) {

    private val app = application
    /**
     * Stays null until the first findAudios finishes, and is written only with postValue because
     * the work runs off the main thread.
     */
    val audioFiles = MutableLiveData<MutableList<LocalAudioFile>>()

    fun findAudios() {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            viewModelScope.launch(Dispatchers.IO) {
                // a failed query posts an empty list, so observers still get a result
                audioFiles.postValue(mutableListOf())
            }
        }
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            supervisorScope {
                val audioList = mutableListOf<LocalAudioFile>()
                val projection = arrayOf(
                    MediaStore.Audio.Media._ID,          //id
                    MediaStore.Audio.Media.DISPLAY_NAME, //display name
                    MediaStore.Audio.Media.TITLE,        //title
                    MediaStore.Audio.Media.DURATION,     //duration
                    MediaStore.Audio.Media.ARTIST,      //singer
                    MediaStore.Audio.Media.ALBUM,       //album
                    MediaStore.Audio.Media.YEAR,
                    MediaStore.Audio.Media.MIME_TYPE,
                    MediaStore.Audio.Media.SIZE,         //filesize
                    MediaStore.Audio.Media.DATA,         //file path
                    MediaStore.Audio.Media.DATE_MODIFIED
                )

                // Null selection, arguments and sort order ask for every row in the provider's
                // default order; a null cursor skips the loop, so an empty list is posted.
                val cursor = app.applicationContext.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    null
                )
                cursor?.apply {
                    while (moveToNext()) {
                        // getColumnIndexOrThrow throws if a column is absent, and that exception
                        // reaches the handler, which posts an empty list.
                        val audioId = getLong(getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                        val audioDisplayName =
                            getString(getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                        val audioTitle = getString(getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
                        // DURATION holds milliseconds and is read as an Int.
                        val audioDuration =
                            getInt(getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                        val singer = getString(getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                        val album = getString(getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM))
                        val filesize = getLong(getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                        val filepath = getString(getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                        val dateModified =
                            getLong(getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED))
                        // DATE_MODIFIED is in seconds since the epoch, so it is multiplied by 1000
                        // to give milliseconds, e.g. 1700000000 becomes 1700000000000.
                        audioList.add(
                            LocalAudioFile(
                                audioId,
                                audioDisplayName,
                                audioTitle,
                                audioDuration,
                                singer,
                                album,
                                filesize,
                                filepath,
                                dateModified * 1000
                            )
                        )
                    }
                    // Closes the cursor only after every row has been read.
                    close()
                }
                // Posts the same mutable list that was filled above, not a copy.
                audioFiles.postValue(audioList)
            }
        }
    }

}
