package com.cyrilio.cleanercnv2.ui.antivirus

import androidx.lifecycle.ViewModel

/** State of the antivirus scan. */
class AntivirusViewModel : ViewModel()
