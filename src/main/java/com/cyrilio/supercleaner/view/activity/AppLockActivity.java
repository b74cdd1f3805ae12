package com.cyrilio.supercleaner.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The older version's screen of the app lock; not written yet, it opens bare. */
public class AppLockActivity extends AppCompatActivity {
}
