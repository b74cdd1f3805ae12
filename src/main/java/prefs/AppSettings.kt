package prefs

import android.content.Context
import android.content.SharedPreferences
import com.cyrilio.cleanercnv2.CleanerApplication

/** The app's stored settings. */
object AppSettings {
    private val prefs: SharedPreferences
        get() = CleanerApplication.instance.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /** Whether the user agreed to the privacy policy on the consent dialog. */
    var privacyAccepted: Boolean
        get() = prefs.getBoolean("privacy_accepted", false)
        set(value) = prefs.edit().putBoolean("privacy_accepted", value).apply()

    /** How many times the splash screen has shown its ad slot. */
    var splashShowCount: Int
        get() = prefs.getInt("splash_show_count", 0)
        set(value) = prefs.edit().putInt("splash_show_count", value).apply()

    /** Whether the storage access prompt has been shown from Settings. */
    var storagePrompted: Boolean
        get() = prefs.getBoolean("storage_prompted", false)
        set(value) = prefs.edit().putBoolean("storage_prompted", value).apply()
}
