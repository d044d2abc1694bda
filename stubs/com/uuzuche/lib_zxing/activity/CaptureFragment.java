/*
 * Stand-in for lib_zxing's CaptureFragment (com.uuzuche.lib_zxing.activity), written from this app's
 * callers. The camera scanner can't run here: the fragment shows the layout it was made with and never
 * reports a code to its AnalyzeCallback.
 */
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CaptureFragment extends Fragment {
    private static final String LAYOUT_ID = "layout_id";
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public static CaptureFragment newInstance(int layoutId) {
        CaptureFragment fragment = new CaptureFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(LAYOUT_ID, layoutId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Kept for a scan result; without a camera there is none to report. */
    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? 0 : getArguments().getInt(LAYOUT_ID);
        if (layoutId == 0) {
            return new View(inflater.getContext());
        }
        return inflater.inflate(layoutId, container, false);
    }
}
