package com.cyrilio.cleanercnv2.ui.host

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.cleanercnv2.entity.JunkFile
import com.cyrilio.cleanercnv2.entity.JunkGroup
import com.cyrilio.cleanercnv2.ui.diskclean.JunkRules
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shared by the host's screens: the latest WeChat (primary) and QQ (secondary) cache scan results. */
class AppHostViewModel(application: Application) : AndroidViewModel(application) {

    private val primaryResult = MutableLiveData<List<JunkGroup>>()
    private val secondaryResult = MutableLiveData<List<JunkGroup>>()

    fun primaryChatScanResult(): LiveData<List<JunkGroup>> = primaryResult

    fun secondaryChatScanResult(): LiveData<List<JunkGroup>> = secondaryResult

    fun chatScanResult(wxTask: Boolean): LiveData<List<JunkGroup>> = if (wxTask) primaryResult else secondaryResult

    /** Scans the chat app's cache groups (WeChat when [wxTask], else QQ); one empty group when it has none. */
    fun scanChatCache(wxTask: Boolean) {
        viewModelScope.launch {
            val groups = withContext(Dispatchers.IO) {
                JunkRules.chatFiles(wxTask, true).ifEmpty { mapOf((if (wxTask) "微信缓存" else "QQ缓存") to emptyList()) }
                    .map { (name, files) -> JunkGroup(name, files.map { JunkFile(it) }) }
            }
            (if (wxTask) primaryResult else secondaryResult).value = groups
        }
    }
}
