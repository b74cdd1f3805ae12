package com.cyrilio.supercleaner.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The older version's screen of the CPU cooler; not written yet, it opens bare. */
public class CpuCoolerActivity extends AppCompatActivity {
}
