package com.cyrilio.supercleaner.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The older version's screen of the WeChat / QQ deep clean; not written yet, it opens bare. */
public class DeepCleanActivity extends AppCompatActivity {
}
