package com.cyrilio.cleanercnv2.ui.appmanager

import android.app.Application
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import g2.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/** The installed apps of one app manager page. */
class AppListViewModel(application: Application) : AndroidViewModel(application) {
    /** An installed app: its package, label, icon and size (of its package file). */
    class AppInfo(val packageName: String, val appName: String, val icon: Drawable?, val size: Long) : a_2 {
        override fun a() = 1
    }

    val apps = MutableLiveData<List<AppInfo>>()

    /** Loads the user apps, or the system apps when [system], largest first. */
    fun load(system: Boolean) {
        val pm = getApplication<Application>().packageManager
        viewModelScope.launch(Dispatchers.IO) {
            apps.postValue(pm.getInstalledApplications(0)
                .filter { (it.flags and ApplicationInfo.FLAG_SYSTEM != 0) == system }
                .map { AppInfo(it.packageName, pm.getApplicationLabel(it).toString(), pm.getApplicationIcon(it), it.sourceDir?.let { dir -> File(dir).length() } ?: 0L) }
                .sortedByDescending { it.size })
        }
    }
}
