package com.cyrilio.cleanercnv2.ui.appmanager

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** State of the app lists. */
class AppListViewModel(application: Application) : AndroidViewModel(application)
