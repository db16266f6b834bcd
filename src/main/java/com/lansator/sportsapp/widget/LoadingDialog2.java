package com.lansator.sportsapp.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * A spinner shown as a dialog fragment while a request runs; shown with show(manager, tag).
 */
public class LoadingDialog2 extends DialogFragment {

    /** Shown and not dismissed since: screens reuse one spinner for requests that overlap. */
    private boolean showing;

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!showing) {
            showing = true;
            super.show(manager, tag);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        showing = false;
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ProgressBar spinner = new ProgressBar(getContext());
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        spinner.setPadding(pad, pad, pad, pad);
        return spinner;
    }

    /**
     * Screens dismiss the spinner after each request, also when they never showed it; then there
     * is nothing to close.
     */
    @Override
    public void dismiss() {
        showing = false;
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }
}
