package com.cyrilio.cleanercnv2.hbtmp

import com.cyrilio.cleanercnv2.Screens
import com.cyrilio.cleanercnv2.ToolScreens
import com.cyrilio.cleanercnv2.ui.diskclean.DiskRuleCleanFragment
import com.cyrilio.cleanercnv2.ui.fullscan.FullScanFragment
import com.cyrilio.cleanercnv2.ui.wxqqclean.WxQQCleanFragment
import com.mera.supercleaner.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HbShotTest {
    @Test
    fun shots() {
        val s = Screens.storage().apply { deleteRecursively(); mkdirs() }
        listOf("Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/sns/a", "Android/data/x/cache/b", "Download/c.tmp", "Download/d.apk")
            .forEach { File(s, it).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3000)) } }
        for ((name, dest) in listOf("wx" to R.id.wxQQCleanFragment, "full" to R.id.fullScanFragment, "disk" to R.id.diskRuleCleanFragment)) {
            val f = ToolScreens.open<androidx.fragment.app.Fragment>(dest)
            ToolScreens.idle(2)
            ToolScreens.until { false }
            println("SHOT $name " + Screens.texts(f.requireActivity()))
            Screens.png(f.requireActivity(), File("/tmp/hb/$name.png"))
        }
    }
}
