/*
 * Holds the permissions to request and the handlers for each outcome; onShowRationale defaults to
 * calling proceed() on the given rationale.
 */
package com.cyrilio.supercleaner.newbase

data class PermissionCallback(
    var permissions: MutableList<String> = mutableListOf(),

    var onAllPermissionsGranted: () -> Unit = {},

    var onPermissionsDenied: (List<String>) -> Unit = {},

    var onPermissionsNeverAsked: (List<String>) -> Unit = {},

    /**默认直接调用 PermissionRationale 的 proceed()*/
    var onShowRationale: (PermissionRationale) -> Unit = {
        it.proceed()
    }
)
