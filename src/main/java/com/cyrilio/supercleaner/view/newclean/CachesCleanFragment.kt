/*
 * Deletes a list of cached paths in the background and shows progress while it runs. On start it
 * copies BaseApplication.safeDeletePaths and shows the file count. On the IO dispatcher it then
 * deletes each path that exists and adds up its size. For each such file it switches to the main
 * thread to update the percentage and, if the broadcast argument is set, asks the media scanner to
 * rescan the file. Afterwards it clears BaseApplication.cachePaths, shows completion and passes
 * the total size to the hosting CleanActivity; any error appears as a toast.
 */
package com.cyrilio.supercleaner.view.newclean

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.cyrilio.base_module.utils.ToastUtils
import com.cyrilio.supercleaner.BaseApplication
import com.mera.supercleaner.R
import com.cyrilio.supercleaner.newbase.BaseFragment
import com.cyrilio.supercleaner.newbase.safeLaunch
import com.cyrilio.supercleaner.util.newpart.deleteRecursively
import com.cyrilio.supercleaner.util.newpart.getFileSize
import com.cyrilio.supercleaner.widget.CleanProgressView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.random.Random

class CachesCleanFragment : BaseFragment() {
    /**
     * A copy taken on first access in initFragment, so later changes to the shared list do not
     * affect this run.
     */
    private val mFiles by lazy {
        ArrayList<String>().apply {
            addAll(BaseApplication.safeDeletePaths)
        }
    }
    /**
     * Read from the arguments that newInstance sets; it is false when there are no arguments.
     */
    private val mNeedBroadcast by lazy {
        arguments?.getBoolean("broadcast") ?: false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_caches_clean
    }

    override fun initFragment(bundle: Bundle?) {
        requireView().findViewById<CleanProgressView>(R.id.clean_progress).startAnimation(-1)
        requireView().findViewById<CleanProgressView>(R.id.clean_progress)
            .setSubTitle("正在清理中")
        requireView().findViewById<TextView>(R.id.clean_cache_files_count).text =
            String.format(
                requireContext().getString(R.string.total_clean_cache_file), mFiles.size
            )
        safeLaunch {
            dispatcher(Dispatchers.IO)
            block {
                var totalCaches = 0L
                delay(1000)
                // Fewer files get a short random pause each, so the progress stays visible
                val fastDelete = (mFiles.size < 200)
                for (i in mFiles.indices) {
                    val file = File(mFiles[i])
                    if (file.exists()) {
                        // A new Random is seeded with the current time on each call, and the pause
                        // is under 100 ms.
                        if (fastDelete) delay(Random(System.currentTimeMillis()).nextLong(100))
                        totalCaches += file.getFileSize()
                        file.deleteRecursively()
                        withContext(Dispatchers.Main) {
                            // The percentage uses the index before this file: with 50 files, i =
                            // 25 gives 50% and the last file shows 98%, so 100% is only set after
                            // the loop. Missing files skip this update, and an empty list skips
                            // the loop, so it never divides by zero.
                            requireView().findViewById<CleanProgressView>(R.id.clean_progress)
                                .setTitle((i * 100 / mFiles.size).toString() + "%")
                            if (mNeedBroadcast) {
                                requireContext().sendBroadcast(
                                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
                                )
                            }
                        }
                    }
                }
                BaseApplication.cachePaths = null
                withContext(Dispatchers.Main) {
                    requireView().findViewById<CleanProgressView>(R.id.clean_progress)
                        .setTitle("100%")
                    requireView().findViewById<CleanProgressView>(R.id.clean_progress)
                        .setSubTitle("清理完成")
                    // This delay runs in the main context, so the completion text stays visible
                    // for half a second before the result screen is shown.
                    delay(500)
                    (activity as? CleanActivity)?.showResultFragment(totalCaches)
                }
            }
            onError {
                ToastUtils.show("Clean Cache error: $it")
            }
        }
    }

    companion object Factory {
        fun newInstance(needBroadcast: Boolean = false): CachesCleanFragment {
            val fragment = CachesCleanFragment()
            val bundle = Bundle()
            // The key must match the one mNeedBroadcast reads.
            bundle.putBoolean("broadcast", needBroadcast)
            fragment.arguments = bundle
            return fragment
        }
    }
}
