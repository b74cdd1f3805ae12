/*
 * Installs one user app and one system app, then opens the app manager. It checks that only the
 * user app is listed and that tapping it starts the system uninstall request for its package.
 */
package com.cyrilio.supercleaner.view.activity

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrilio.supercleaner.OlderScreens.idle
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppManageActivityTest {
    /**
     * Builds a PackageInfo whose ApplicationInfo carries the given flags, so the test can mark an
     * app as a system app.
     */
    private fun install(name: String, flags: Int) = PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().also { it.packageName = name; it.flags = flags }
    }

    @Test
    fun listsTheUserAppsAndTappingOneAsksToUninstallIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(install("com.user.one", 0))
        shadowOf(app.packageManager).installPackage(install("com.system.two", ApplicationInfo.FLAG_SYSTEM))
        val screen = Robolectric.buildActivity(AppManageActivity::class.java,
            Intent(app, AppManageActivity::class.java)).setup().get()
        idle()
        val list = screen.findViewById<RecyclerView>(R.id.list)
        // Measuring and laying out the list binds its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The app flagged FLAG_SYSTEM is left out.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val pm = app.packageManager
        // The expected label is read back from the package manager, since the test sets none.
        assertEquals(pm.getApplicationLabel(pm.getApplicationInfo("com.user.one", 0)), row.findViewById<TextView>(R.id.tv_name).text)

        row.performClick()
        val uninstall = shadowOf(screen).nextStartedActivity
        // ACTION_DELETE with a package: URI asks the system to uninstall that package.
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.user.one", uninstall.dataString)
    }
}
