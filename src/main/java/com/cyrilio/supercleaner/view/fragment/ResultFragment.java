package com.cyrilio.supercleaner.view.fragment;

import androidx.fragment.app.Fragment;

/** The result page of the older version's cleans; not written yet, it shows nothing. */
public class ResultFragment extends Fragment {
    public static ResultFragment newInstance(int type, long size) {
        return new ResultFragment();
    }

    public static ResultFragment newInstance(long size, boolean boost) {
        return new ResultFragment();
    }

    public static ResultFragment newInstanceOfType(int type) {
        return new ResultFragment();
    }
}
