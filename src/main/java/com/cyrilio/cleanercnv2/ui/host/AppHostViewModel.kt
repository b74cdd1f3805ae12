package com.cyrilio.cleanercnv2.ui.host

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrilio.cleanercnv2.entity.ChatCacheGroup

/** Shared by the host's screens: the latest WeChat (primary) and QQ (secondary) scan results. */
class AppHostViewModel(application: Application) : AndroidViewModel(application) {

    private val primaryResult = MutableLiveData<List<ChatCacheGroup>>()
    private val secondaryResult = MutableLiveData<List<ChatCacheGroup>>()

    fun primaryChatScanResult(): LiveData<List<ChatCacheGroup>> = primaryResult

    fun secondaryChatScanResult(): LiveData<List<ChatCacheGroup>> = secondaryResult
}
