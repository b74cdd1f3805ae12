/*
 * A singleton object implementing () -> Unit, so it can be passed anywhere a no-argument callback
 * is taken.
 */
package com.cyrilio.supercleaner.util.newpart.sqlite

/**
 * No-op callback.
 */
object DatabaseManagerCopyDb1 : () -> Unit {
    override fun invoke() {

    }
}
