package com.cyrilio.cleanercnv2.ui.antivirus

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.cyrilio.antivirus.close
import com.cyrilio.antivirus.packages
import com.cyrilio.antivirus.report
import com.cyrilio.antivirus.serve
import com.cyrilio.antivirus.server.AntivirusServer
import com.cyrilio.antivirus.serverData
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import com.cyrilio.cleanercnv2.ui.main.MainFragment
import com.mera.supercleaner.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class AntiVirusFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AntivirusServer
    private lateinit var sha1: String

    @Before
    fun device() {
        Screens.storage()
        val apk = File(app.filesDir, "bad.apk").apply { writeText("a bad game") }
        sha1 = MessageDigest.getInstance("SHA-1").digest(apk.readBytes()).joinToString("") { "%02x".format(it) }
        // sourceDir points at the written apk, so the scanned file is the one hashed above.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.bad.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.bad.game"; sourceDir = apk.path; name = "Bad Game" }
        })
    }

    @After
    fun stop() {
        // Each test must assign server first; otherwise the lateinit read throws here. Closing
        // also restores or clears the host property.
        close(server)
    }

    /** Opens the screen from Home's antivirus entry and waits for the scan to end. */
    private fun scan(): List<String> {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val nav = host.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        (nav.childFragmentManager.primaryNavigationFragment as MainFragment).homeFragment.binding.navItemTop.root.performClick()
        // Idles 250 times and sleeps 20 ms in each round the result line is still absent, giving
        // the background scan about 5 s.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (Screens.texts(host).none { it.endsWith("个病毒") }) Thread.sleep(20)
        }
        return Screens.texts(host)
    }

    @Test
    fun anInstalledAppOnTheBlackListShowsAsAVirusWithItsReport() {
        // The app is on the single black-list part, and a report exists for its apk's hash.
        server = serve(serverData(listOf(packages("com.bad.game")), reports = mapOf(sha1 to report("EngineA", "Android.Trojan.Fake"))))
        val texts = scan()
        assertTrue(texts.containsAll(listOf("已检查 2 个应用，发现 1 个病毒", "Bad Game", "EngineA: Android.Trojan.Fake")))
        // Waits up to about 2 s until the server has recorded a hash, then expects exactly this
        // one.
        repeat(100) { if (server.reported.isEmpty()) Thread.sleep(20) }
        assertEquals(listOf(sha1), server.reported)
    }

    @Test
    fun anEmptyBlackListEndsInTheNoVirusResult() {
        server = serve(serverData(emptyList()))
        val texts = scan()
        assertTrue(texts.contains(app.getString(R.string.no_virus)))
        assertFalse(texts.contains("Bad Game"))
    }

    @Test
    fun withTheServerDownTheCachedBlackListIsUsed() {
        // The cached part is written before the scan, and the server is stopped. Fetching fails,
        // so only this file can list the app, and no report can be fetched for it.
        File(app.filesDir, "black-list-0.json").writeText(packages("com.bad.game"))
        server = serve(serverData(emptyList()))
        server.stop()
        assertTrue(scan().containsAll(listOf("Bad Game", app.getString(R.string.virus_no_report))))
    }
}
