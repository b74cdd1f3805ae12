package com.cyrilio.cleanercnv2.ui.androidtpermission

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** State of the app data permission screen. */
class TiramisuAppPermissionViewModel(application: Application) : AndroidViewModel(application)
