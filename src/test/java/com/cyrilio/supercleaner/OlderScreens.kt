package com.cyrilio.supercleaner

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.cyrilio.supercleaner.view.activity.MainActivity
import com.cyrilio.supercleaner.view.fragment.ToolsFragment
import com.mera.supercleaner.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.security.Permission

/** The older version as a test reaches it: MainActivity started by an Intent, its Tools rows, and exits. */
object OlderScreens {
    val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts MainActivity, with the storage permission granted first unless [granted] is false. */
    fun main(granted: Boolean = true): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        if (granted) shadowOf(app).grantPermissions(*storage)
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { idle() }
    }

    /** Taps the Tools tab's row at [position] and returns the Intent it started. */
    fun openTool(main: MainActivity, position: Int): Intent? {
        val tools = main.supportFragmentManager.fragments.first { it is ToolsFragment }
        tools.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(main).nextStartedActivity
    }

    /** Whether [block] ends the process (System.exit is stopped and reported instead). */
    fun exits(block: () -> Unit): Boolean {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        return try {
            block()
            false
        } catch (e: SecurityException) {
            true
        } finally {
            System.setSecurityManager(null)
        }
    }
}
