package com.lansator.course.base;

import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog fragment that can fill the screen's width: full by default, or wrapped to its content
 * after setFullScreen(false).
 */
public class BaseDialog extends DialogFragment {

    private boolean fullScreen = true;

    protected void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fullScreen && getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
