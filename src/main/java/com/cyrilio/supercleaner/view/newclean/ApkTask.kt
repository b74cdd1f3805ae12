/*
 * Runs the APK file scan as one suspending CleanActivity step.
 */
package com.cyrilio.supercleaner.view.newclean

internal suspend fun CleanActivity.apkTask() {
    scanApkFiles()
}
