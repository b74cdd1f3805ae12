package com.cyrilio.cleanercnv2.ui.antivirus

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrilio.antivirus.AntivirusApi
import com.cyrilio.antivirus.bean.PackageList
import com.cyrilio.antivirus.bean.VirusDispatchResponse
import com.mera.supercleaner.R
import g2.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** An app the scan checked. */
class VirusCheck(val label: String, val isVirus: Boolean) : a_2 {
    override fun a() = 1
}

/** A virus found: the app and its report. */
class VirusInfo(val label: String, val report: String) : a_2 {
    override fun a() = 0
}

/**
 * The antivirus scan: each installed app, by package name and by its APK's SHA-1, against the black and white lists
 * of [AntivirusApi]; a listed app not on the white list is a virus, whose report is fetched and whose SHA-1 is reported.
 */
class AntivirusViewModel : ViewModel() {
    val checked = MutableLiveData<List<VirusCheck>>(emptyList())
    val viruses = MutableLiveData<List<VirusInfo>>(emptyList())
    val finished = MutableLiveData(false)
    private var started = false

    /** Runs the scan once per screen. */
    fun scan(context: Context) {
        if (started) return
        started = true
        val app = context.applicationContext
        val api = AntivirusApi.getInstance()
        viewModelScope.launch {
            val black = packages { api.fetchBlackList(app, it) }.flatMap { listOfNotNull(it.packageName, it.sha1) }.toSet()
            val white = packages { api.fetchWhiteList(app, it) }.map { it.packageName }.toSet()
            val pm = app.packageManager
            val found = mutableListOf<String>()
            for (info in withContext(Dispatchers.IO) { pm.getInstalledApplications(0) }) {
                val sha1 = withContext(Dispatchers.IO) { sha1(info.sourceDir) }
                val label = pm.getApplicationLabel(info).toString()
                val isVirus = info.packageName !in white && (info.packageName in black || sha1 in black)
                checked.value = checked.value!! + VirusCheck(label, isVirus)
                if (isVirus) {
                    val report = sha1?.let { report(api, it) } ?: app.getString(R.string.virus_no_report)
                    viruses.value = viruses.value!! + VirusInfo(label, report)
                    sha1?.let(found::add)
                }
            }
            if (found.isNotEmpty()) api.reportVirus(found)
            finished.value = true
        }
    }

    private suspend fun packages(fetch: (AntivirusApi.PackageListCallback) -> Unit) =
        suspendCoroutine<List<PackageList.PackageData>> { continuation -> fetch { continuation.resume(it.orEmpty()) } }

    /** The engines' findings in the report of [sha1], one "engine: name" a line; null when there is none. */
    private suspend fun report(api: AntivirusApi, sha1: String) = suspendCoroutine<String?> { continuation ->
        api.fetchVirusReport(sha1, object : AntivirusApi.VirusReportCallback {
            override fun onReport(dispatchResponse: VirusDispatchResponse, data: String) {
                val scans = JSONObject(data)
                continuation.resume(scans.keys().asSequence().mapNotNull { engine ->
                    scans.optJSONObject(engine)?.optString("result")?.takeIf { it.isNotEmpty() && it != "null" }?.let { "$engine: $it" }
                }.joinToString("\n"))
            }

            override fun onError(e: Exception) = continuation.resume(null)
        })
    }

    private fun sha1(path: String?): String? {
        val file = path?.let(::File)?.takeIf { it.isFile } ?: return null
        val digest = MessageDigest.getInstance("SHA-1")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read >= 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
