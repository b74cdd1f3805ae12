/*
 * Reports a scan failure as a toast that shows the throwable's string form; nothing is rethrown.
 */
package com.cyrilio.supercleaner.view.newclean

import com.cyrilio.base_module.utils.ToastUtils

internal object ScanErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        error.let {
            ToastUtils.show("get error on scan: $it")
        }
    }

}
