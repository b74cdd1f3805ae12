/*
 * Opens the cooler screen, advances the main looper clock by 3 s, and expects the result text to
 * be shown.
 */
package com.cyrilio.cleanercnv2.ui.cupcool

import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
import com.mera.supercleaner.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CpuCoolFragmentTest {

    @Test
    fun coolerEndsInItsResult() {
        Screens.storage()
        val cool = ToolScreens.open<CpuCoolFragment>(R.id.cpuCoolFragment)
        ToolScreens.idle(3000)
        assertTrue(Screens.texts(cool.requireActivity()).contains("降温完成，手机温度已降低"))
    }
}
