package com.cyrilio.cleanercnv2.ui.diskclean

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** State of the disk clean screen. */
class DiskCleanViewModel(application: Application) : AndroidViewModel(application)
