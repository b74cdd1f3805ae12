/*
 * Takes a runtime permission result and sorts each permission into granted, denied but askable
 * again, or denied with no rationale. It then reports those groups to the PermissionCallback for
 * the request code. retainInstance keeps this fragment instance across configuration changes. The
 * never-asked group is reported before the denied group.
 */
package com.cyrilio.supercleaner.newbase

import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.Fragment

class KPermissionFragment: Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override  fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val neverAsked = arrayListOf<String>()
        val deniedPermissions = arrayListOf<String>()
        val permittedPermissions = arrayListOf<String>()

        permissions.forEachIndexed { index, item ->
            when {
                grantResults[index] == PackageManager.PERMISSION_DENIED -> {
                    // After a denial, a false rationale flag means the system will not ask again,
                    // so the permission goes to neverAsked. A true flag means it can be requested
                    // again.
                    if (shouldShowRequestPermissionRationale(item))
                        //再次提示
                        deniedPermissions.add(item)
                    else
                        //永远不再询问
                        neverAsked.add(item)
                }
                grantResults[index] == PackageManager.PERMISSION_GRANTED -> {
                    permittedPermissions.add(item)
                }
                else -> {
                    //什么也不做
                }
            }
        }
        // If no callback is found for this request code, cb is null and none of the results are
        // delivered.
        val cb = PermissionRegistry.callbackFor(requestCode)
        cb?.run {
            if (neverAsked.isNotEmpty())
                onPermissionsNeverAsked.invoke(neverAsked)
            if (deniedPermissions.isNotEmpty())
                onPermissionsDenied.invoke(deniedPermissions)
            // No denials counts as granted; an empty result, as from an interrupted request,
            // grants nothing and triggers no callback.
            if (grantResults.isNotEmpty() && neverAsked.isEmpty() && deniedPermissions.isEmpty())
                onAllPermissionsGranted.invoke()
        }
    }
}
