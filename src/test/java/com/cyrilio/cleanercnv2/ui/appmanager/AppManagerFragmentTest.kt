/*
 * Checks the app manager: apps without the system flag appear on the first page and apps with it
 * on the second. Tapping a user app's row starts an uninstall request for that package.
 */
package com.cyrilio.cleanercnv2.ui.appmanager

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
import com.cyrilio.cleanercnv2.ToolScreens.idle
import com.mera.supercleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppManagerFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The flags decide the page: 0 for the user page, FLAG_SYSTEM for the system page.
     */
    private fun install(name: String, label: String, flags: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label; this.flags = flags }
    })

    /**
     * Only rows currently attached to the list are counted, in the order they are laid out.
     */
    private fun rows(page: AppListFragment) = page.binding.list.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun names(page: AppListFragment): List<String> {
        // Polls for up to about 2 s until the page has at least one laid-out row.
        ToolScreens.until { rows(page).isNotEmpty() }
        return rows(page).map { it.findViewById<TextView>(R.id.name)!!.text.toString() }
    }

    @Test
    fun listsUserAndSystemAppsOnTheirPagesAndUninstallsTheTappedOne() {
        Screens.storage()
        install("com.example.user", "UserApp", 0)
        install("com.example.system", "SystemApp", ApplicationInfo.FLAG_SYSTEM)
        val manager = ToolScreens.open<AppManagerFragment>(R.id.appManagerFragment)
        idle()
        assertEquals(listOf("用户应用", "系统应用"), (0..1).map { manager.binding.tabs.getTabAt(it)!!.text })

        val user = names(manager.pageFragments[0])
        assertTrue("UserApp" in user && "SystemApp" !in user)
        // The second page's list is only read after switching to it and idling.
        manager.binding.pager.currentItem = 1
        idle()
        val system = names(manager.pageFragments[1])
        assertTrue("SystemApp" in system && "UserApp" !in system)

        manager.binding.pager.currentItem = 0
        idle()
        // Rows and names share the same layout order, so the name's index picks its row.
        rows(manager.pageFragments[0])[user.indexOf("UserApp")].performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, intent.action)
        assertEquals("package:com.example.user", intent.dataString)
    }
}
