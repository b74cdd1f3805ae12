/*
 * Robolectric tests of the antivirus API against a local AntivirusServer, which each test starts
 * with serve and stop closes afterwards. They check that the black and white package lists are
 * fetched, saved to files, and read back from those files when the server is down or sends an
 * error page. They also check that a known hash yields its engine scans while an unknown or
 * scan-less one fails, and that reportVirus posts each hash.
 */
package com.cyrilio.antivirus

import com.cyrilio.antivirus.bean.PackageList
import com.cyrilio.antivirus.bean.VirusDispatchResponse
import com.cyrilio.antivirus.server.AntivirusServer
import org.json.JSONException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AntivirusApiTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = AntivirusApi.getInstance()
    /**
     * This is lateinit, so every test must assign it first, or close in stop throws.
     */
    private lateinit var server: AntivirusServer

    @After
    fun stop() {
        close(server)
    }

    /**
     * Blocks on a callback: the block gets a future to complete, and get waits at most 10 seconds.
     */
    private fun <T> await(call: (CompletableFuture<T>) -> Unit): T = CompletableFuture<T>().also(call).get(10, TimeUnit.SECONDS)

    /**
     * The names are sorted, so assertions ignore list order.
     */
    private fun names(list: List<PackageList.PackageData>) = list.map { it.packageName }.sorted()

    private fun blackList() = names(await { f -> api.fetchBlackList(app) { f.complete(it) } })

    @Test
    fun listsAreFetchedAndSavedAndTheBlackListComesFromTheCacheWhenTheServerIsDown() {
        // Two black-list groups are served, and the fetch merges them into three names.
        server = serve(serverData(listOf(packages("com.bad.one"), packages("com.bad.two", "com.bad.three")), packages("com.good")))
        assertEquals(listOf("com.bad.one", "com.bad.three", "com.bad.two"), blackList())
        assertTrue(File(app.filesDir, "black-list-1.json").isFile)
        assertEquals(listOf("com.good"), names(await { f -> api.fetchWhiteList(app) { f.complete(it) } }))
        assertTrue(AntivirusApi.getWhiteListFile(app).isFile)

        // With the server stopped, the same names must come from the saved file.
        server.stop()
        assertEquals(listOf("com.bad.one", "com.bad.three", "com.bad.two"), blackList())
    }

    @Test
    fun aReportGivesItsScansAndAnUnknownApkAnError() {
        // Only ab12 has a report, so cd34 is unknown to the server.
        server = serve(serverData(emptyList(), reports = mapOf("ab12" to report("EngineA", "Android.Trojan.Fake"))))
        val scans = await<String> { f ->
            api.fetchVirusReport("ab12", object : AntivirusApi.VirusReportCallback {
                override fun onReport(dispatchResponse: VirusDispatchResponse, data: String) { f.complete(data) }
                override fun onError(e: Exception) { f.completeExceptionally(e) }
            })
        }
        // data is the engine map as JSON text.
        assertEquals("""{"EngineA":{"result":"Android.Trojan.Fake"}}""", scans)
        val error = await<Exception> { f ->
            api.fetchVirusReport("cd34", object : AntivirusApi.VirusReportCallback {
                override fun onReport(dispatchResponse: VirusDispatchResponse, data: String) { f.complete(null) }
                override fun onError(e: Exception) { f.complete(e) }
            })
        }
        assertTrue(error is AntivirusApi.ParseVirusException)
    }

    @Test
    fun anErrorPageFallsBackToTheSavedListsAndAReportWithoutScansIsAnError() {
        // ab12's report has an empty multiengines object, so it has no scans.
        val data = serverData(listOf(packages("com.bad.one")), packages("com.good"), mapOf("ab12" to """{"data":{"multiengines":{}}}"""))
        server = serve(data)
        val whiteList = { names(await { f -> api.fetchWhiteList(app) { f.complete(it) } }) }
        assertEquals(listOf("com.bad.one"), blackList())
        assertEquals(listOf("com.good"), whiteList())

        // The served lists become an HTML error page, so the fetches below must fall back to the
        // files saved above.
        for (list in listOf("black", "white")) File(data, "package/$list/list.json").writeText("<html><body>502 Bad Gateway</body></html>")
        assertEquals(listOf("com.bad.one"), blackList())
        assertEquals(listOf("com.good"), whiteList())
        val error = await<Exception> { f ->
            api.fetchVirusReport("ab12", object : AntivirusApi.VirusReportCallback {
                override fun onReport(dispatchResponse: VirusDispatchResponse, data: String) { f.complete(null) }
                override fun onError(e: Exception) { f.complete(e) }
            })
        }
        // A report with no scans gives JSONException, unlike the unknown hash's
        // ParseVirusException.
        assertTrue(error is JSONException)
    }

    @Test
    fun reportVirusPostsTheSha1s() {
        server = serve(serverData(emptyList()))
        api.reportVirus(listOf("ab12", "cd34"))
        // Polls at most 100 times at 20 ms each, since the posts may arrive after reportVirus
        // returns.
        repeat(100) { if (server.reported.size < 2) Thread.sleep(20) }
        assertEquals(listOf("ab12", "cd34"), server.reported)
    }
}
