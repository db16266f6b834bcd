package com.lansator.course.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * A spinner over the screen while a request runs. Showing it again while it shows, or hiding it
 * when it is not shown, does nothing.
 */
public class LoadingDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** The spinner is the fragment's view, so that isVisible() tells callers (hideLoading) that it shows. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(getActivity());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (isAdded() || manager.isStateSaved()) {
            return;
        }
        manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        dismiss();
    }
}
