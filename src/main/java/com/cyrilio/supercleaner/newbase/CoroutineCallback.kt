/*
 * Holds the dispatcher, suspend body and error handler for one coroutine launch; the three setters
 * let a builder lambda fill these fields.
 */
package com.cyrilio.supercleaner.newbase

import kotlinx.coroutines.CoroutineDispatcher

data class CoroutineCallback(
    var initDispatcher: CoroutineDispatcher? = null,
    var block: suspend () -> Unit = {},
    var onError: (Throwable) -> Unit = {},
) {
    fun dispatcher(dispatcher: CoroutineDispatcher) {
        initDispatcher = dispatcher
    }

    fun block(block: suspend () -> Unit) {
        this.block = block
    }

    fun onError(onError: (Throwable) -> Unit) {
        this.onError = onError
    }
}
