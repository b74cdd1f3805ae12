/*
 * The activity's CoroutineScope is delegated to one MainScope made per instance, so its coroutines
 * run on the main dispatcher unless told otherwise.
 */
package com.cyrilio.supercleaner.newbase

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** The newer screens' activity base: shows [getLayoutId], then [initActivity]; its coroutines end with it. */
abstract class BaseActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    abstract fun getLayoutId(): Int

    abstract fun initActivity(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Runs after setContentView, so initActivity can already find the layout's views.
        initActivity(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope's job, so running coroutines stop and any launched later in it are
        // cancelled at once.
        cancel()
    }
}
