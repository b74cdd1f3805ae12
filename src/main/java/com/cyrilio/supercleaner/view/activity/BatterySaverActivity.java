package com.cyrilio.supercleaner.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The older version's screen of the battery saver; not written yet, it opens bare. */
public class BatterySaverActivity extends AppCompatActivity {
}
