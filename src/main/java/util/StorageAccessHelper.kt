package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract

/**
 * Access to Android/data on API 30–32, where only a folder grant from the system picker (kept as a
 * persisted tree permission) opens it; from API 33 one app's folder in it is asked for.
 */
object StorageAccessHelper {

    private const val AUTHORITY = "com.android.externalstorage.documents"
    private const val DATA_DOCUMENT_ID = "primary:Android/data"
    private const val FLAGS =
        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

    /** content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata */
    val dataTreeUri: Uri
        get() = DocumentsContract.buildTreeDocumentUri(AUTHORITY, DATA_DOCUMENT_ID)

    /** The tree of Android/data, or of [packageName]'s folder in it. */
    fun treeUri(packageName: String? = null): Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, documentId(packageName))

    private fun documentId(packageName: String?) = packageName?.let { "$DATA_DOCUMENT_ID/$it" } ?: DATA_DOCUMENT_ID

    /** Whether a persisted read/write grant for the Android/data tree (or [packageName]'s folder) exists. */
    fun hasAccess(context: Context, packageName: String? = null): Boolean =
        context.contentResolver.persistedUriPermissions.any {
            it.uri == treeUri(packageName) && it.isReadPermission && it.isWritePermission
        }

    /** Opens the system folder picker at Android/data (or [packageName]'s folder); hand the returned URI to [saveAccess]. */
    fun accessIntent(packageName: String? = null): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            addFlags(FLAGS or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            if (Build.VERSION.SDK_INT >= 26) {
                putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    DocumentsContract.buildDocumentUri(AUTHORITY, documentId(packageName))
                )
            }
        }

    /** Persists the picker's grant when the user chose Android/data itself or a folder in it; returns whether it did. */
    fun saveAccess(context: Context, uri: Uri?): Boolean {
        if (uri == null || uri != dataTreeUri && !uri.toString().startsWith("$dataTreeUri%2F")) return false
        context.contentResolver.takePersistableUriPermission(uri, FLAGS)
        return true
    }
}
