package com.cyrilio.supercleaner.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.webkit.MimeTypeMap
import apps.AppInstallChecker
import com.cyrilio.base_module.utils.ToastUtils
import java.io.File

/** Installed apps and APK files (package, icon), and opening a file in the app for its type. */
object AppIconHelper {
    fun isInstalled(context: Context, packageName: String?) =
        packageName != null && AppInstallChecker.isInstalled(context, packageName)

    fun getApkPackageName(context: Context, path: String): String? =
        context.packageManager.getPackageArchiveInfo(path, 0)?.packageName

    fun getAppIcon(context: Context, packageName: String): Drawable? =
        try { context.packageManager.getApplicationIcon(packageName) } catch (e: Exception) { null }

    fun getApkIcon(context: Context, path: String): Drawable? =
        context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo?.let {
            it.sourceDir = path
            it.publicSourceDir = path
            it.loadIcon(context.packageManager)
        }

    /** Opens the file by its extension's type; [onUnknownType] gets it when the type is unknown. */
    fun openFile(context: Context, file: File, onUnknownType: (File) -> Unit) {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        if (type == null) onUnknownType(file) else openFileWithMimeType(context, file, type)
    }

    @JvmStatic
    fun openFileWithMimeType(context: Context, file: File, mimeType: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mimeType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(context, file.name)
        }
    }
}
