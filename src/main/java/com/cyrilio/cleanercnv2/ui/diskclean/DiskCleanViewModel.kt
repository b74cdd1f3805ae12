package com.cyrilio.cleanercnv2.ui.diskclean

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.cleanercnv2.entity.JunkFile
import com.cyrilio.cleanercnv2.entity.JunkGroup
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** State of the disk rule clean: the rules found with junk, each holding its kinds of junk as groups. */
class DiskCleanViewModel(application: Application) : AndroidViewModel(application) {
    val rules = MutableLiveData<List<JunkGroup>>()

    fun scan() {
        viewModelScope.launch { rules.value = withContext(Dispatchers.IO) { collect() } }
    }

    /** A file inside or holding one of an earlier group is left out; APKs start unselected. */
    private fun collect(): List<JunkGroup> {
        val app = getApplication<Application>()
        val all = linkedMapOf("微信" to JunkRules.chatFiles(true, true), "QQ" to JunkRules.chatFiles(false, true),
            "微博" to JunkRules.weiboCaches()) + JunkRules.appCaches(app) +
            mapOf("系统垃圾" to JunkRules.systemJunk(), "安装包" to JunkRules.apks(app))
        val seen = mutableListOf<File>()
        return all.mapNotNull { (rule, kinds) ->
            val groups = kinds.mapNotNull { (kind, files) ->
                files.filter { file -> seen.none { file.startsWith(it) || it.startsWith(file) } }.also { seen += it }.takeIf { it.isNotEmpty() }
                    ?.let { JunkGroup(kind, it.map { file -> JunkFile(file, rule != "安装包") }, type = 4) }
            }
            groups.takeIf { it.isNotEmpty() }?.let { JunkGroup(rule, it.flatMap { group -> group.files }, it, 3) }
        }
    }
}
