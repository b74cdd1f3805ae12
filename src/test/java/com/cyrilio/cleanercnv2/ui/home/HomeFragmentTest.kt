/*
 * Drives the home screen inside HostActivity. The first test denies all-files access through
 * AppOpsManager and follows both storage columns. The right column leads to the system settings
 * page, and the left one leads through an app chooser sheet to the document-tree picker, whose
 * answer must leave a persisted URI permission. The second test draws the memory ring with native
 * graphics and checks its paint and its path, then checks that its ripple animation pauses once
 * another destination is shown.
 */
package com.cyrilio.cleanercnv2.ui.home

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PathMeasure
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import com.cyrilio.cleanercnv2.ui.main.MainFragment
import com.cyrilio.cleanercnv2.ui.permission.AppChooseSheetDialog
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Drains the main looper so posted work and fragment transactions run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** SDK 35 without all-files access: the right column asks for it, the left one for an app's data folder. */
    @Test
    fun storageColumnsAskForAllFilesAccessAndForAnAppsDataFolder() {
        Screens.storage()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.app"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.app"; nonLocalizedLabel = "Example" }
        })
        // MODE_ERRORED for this app's uid means the app does not hold all-files access.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        idle()
        val nav = host.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The home page is held by MainFragment, the primary destination of the navigation host.
        val home = (nav.childFragmentManager.primaryNavigationFragment as MainFragment).homeFragment.binding

        assertEquals(View.VISIBLE, home.rightColumn.visibility)
        home.rightColumn.performClick()
        // The settings intent names this package through a package: URI.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        home.leftColumn.performClick()
        idle()
        // Tapping the left column opens the sheet of installed apps; its first row is the app
        // installed above.
        val sheet = ShadowDialog.getLatestDialog() as AppChooseSheetDialog
        val row = sheet.findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Example", row.findViewById<TextView>(R.id.name)!!.text)
        row.performClick()
        // The row starts the tree picker for a result; the test answers it as the user would, with
        // the tree URI of that app's data folder.
        val picker = shadowOf(host).nextStartedActivityForResult
        val folder = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android/data/com.example.app")
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(folder))
        // Taking the result must persist a URI permission for exactly that tree.
        assertTrue(host.contentResolver.persistedUriPermissions.any { it.uri == folder })
    }

    /** The memory ring keeps its text style, draws one arc however often it is drawn, and pauses off the screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun releaseRingKeepsItsStyleDrawsOneArcAndPausesWhenHomeIsLeft() {
        Screens.storage()
        ShadowChoreographer.setPaused(true) // frames wait for the clock, as on a device
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // 100 ms of main-looper time lets layout and the first frames run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val nav = host.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val ring = (nav.childFragmentManager.primaryNavigationFragment as MainFragment).homeFragment.binding.releaseMemoryView
        assertEquals(Color.parseColor("#FF262B48"), ring.textPaint.color)
        // createBitmap needs a width and height above zero, so this also requires the ring to have
        // been laid out.
        val canvas = Canvas(Bitmap.createBitmap(ring.width, ring.height, Bitmap.Config.ARGB_8888))
        repeat(2) { ring.draw(canvas) }
        // PathMeasure starts on the first contour, and nextContour returns false when there is no
        // other one. After two draws the path therefore holds at most one contour, so each draw
        // replaces the arc rather than adding to it.
        assertFalse(PathMeasure(ring.progressPath, false).nextContour())

        // The ripple runs while Home is shown.
        assertTrue(ring.rippleAnimator.isRunning)
        nav.navController.navigate(R.id.documentsManageFragment)
        // Runs the navigation's fragment transaction at once, so the pause can be checked right
        // away.
        nav.childFragmentManager.executePendingTransactions()
        assertTrue(ring.rippleAnimator.isPaused)
    }
}
