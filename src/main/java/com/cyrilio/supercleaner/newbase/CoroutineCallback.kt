package com.cyrilio.supercleaner.newbase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Filled in by the caller's init lambda; a null dispatcher keeps the scope's own.
 */
data class CoroutineCallback(
    var initDispatcher: CoroutineDispatcher? = null,
    var block: suspend () -> Unit = {},
    var onError: (Throwable) -> Unit = {},
)
