/*
 * Robolectric tests of the notification cleaner. Writing the service's component into the secure
 * setting enabled_notification_listeners gives the screen notification access. The service
 * instance, set up by Robolectric, holds the notifications the clean removes. With access, the
 * clean empties the service and shows a ResultFragment. Leaving during the progress sends no
 * ACTION_CLEAR_ALL broadcast. Without access, a dialog appears whose No button finishes the
 * screen.
 */
package com.cyrilio.supercleaner.view.activity

import android.app.Notification
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.supercleaner.service.NotificationCleanService
import com.cyrilio.supercleaner.view.fragment.ResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationCleanerActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        Screens.storage()
    }

    private fun start() = Robolectric.buildActivity(NotificationCleanerActivity::class.java,
        Intent(app, NotificationCleanerActivity::class.java)).setup().get()

    @Test
    fun withAccessTheCleanLeavesNoNotificationsAndShowsTheResult() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationCleanService::class.java).flattenToString())
        val service = Robolectric.setupService(NotificationCleanService::class.java)
        // Posts two notifications, with ids 0 and 1 on channel "c", from another package to the
        // listener.
        repeat(2) { shadowOf(service).addActiveNotification("com.other.app", it, Notification.Builder(app, "c").build()) }
        assertEquals(2, service.activeNotifications.size)
        val screen = start()
        // Five seconds on the clock let the progress run and the clean complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(0, service.activeNotifications.size)
        assertTrue(screen.supportFragmentManager.fragments.any { it is ResultFragment })
    }

    @Test
    fun leavingDuringTheProgressCleansNothing() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationCleanService::class.java).flattenToString())
        // With the choreographer paused, animation frames advance only as the looper clock does,
        // so the progress is still running when the screen is destroyed one second in.
        ShadowChoreographer.setPaused(true) // frames wait for the clock, as on a device
        val controller = Robolectric.buildActivity(NotificationCleanerActivity::class.java,
            Intent(app, NotificationCleanerActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The shadow application records every broadcast, so this checks that no clear-all was
        // sent, even after five more seconds.
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == NotificationCleanService.ACTION_CLEAR_ALL })
    }

    @Test
    fun withoutAccessNoClosesTheScreen() {
        val screen = start()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
