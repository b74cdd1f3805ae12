package com.cyrilio.cleanercnv2

import android.app.Activity
import android.os.Looper
import android.view.View
import com.cyrilio.cleanercnv2.ui.splash.SplashActivity
import com.mera.supercleaner.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): launches SplashActivity as Android would, prints the texts on screen
 * and writes a picture of it to target/screen.png. With -Dagree=true it agrees to the consent dialog
 * and shows the screen that follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        Screens.storage()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (System.getProperty("agree") == "true") {
            Screens.windows(activity).firstNotNullOf { it.findViewById<View>(R.id.tv_confirm) }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        println("Screen of ${activity.javaClass.simpleName}:")
        Screens.texts(activity).forEach { println("  $it") }
        println("Picture: " + Screens.png(activity, File("target/screen.png")).absolutePath)
    }
}
