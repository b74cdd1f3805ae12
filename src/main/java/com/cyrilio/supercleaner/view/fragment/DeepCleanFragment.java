package com.cyrilio.supercleaner.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A deep clean page of one file type; not written yet, it shows nothing. */
public class DeepCleanFragment extends Fragment {
    public long selectedSize;
    public View actionButton;

    public void updateSelectedSize() {
    }

    public void setAllSelected(boolean allSelected) {
    }
}
