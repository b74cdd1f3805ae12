/*
 * Builds a single centered text page whose message is fixed when the fragment is created. Each
 * factory turns its inputs into one string and stores it in the arguments through of, so the text
 * survives recreation and onCreateView only reads it back.
 */
package com.cyrilio.supercleaner.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrilio.supercleaner.util.ByteFormatUtils;

/** The result page of the older version's cleans: the size cleaned or freed, or what a clean of a type did. */
public class ResultFragment extends Fragment {
    public static ResultFragment newInstance(int type, long size) {
        // The text depends only on size.
        return of("Cleaned " + ByteFormatUtils.format(size));
    }

    public static ResultFragment newInstance(long size, boolean boost) {
        // With boost false the size is not shown, so newInstance(x, false) always reads "Memory
        // already boosted".
        return of(boost ? "Freed " + ByteFormatUtils.format(size) : "Memory already boosted");
    }

    public static ResultFragment newInstanceOfType(int type) {
        return of("Cleaned");
    }

    private static ResultFragment of(String text) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        // The framework's text1 id gives the view a known id.
        text.setId(android.R.id.text1);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(24);
        text.setText(requireArguments().getString("text"));
        return text;
    }
}
