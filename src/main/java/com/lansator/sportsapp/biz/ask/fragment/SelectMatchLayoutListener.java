/*
 * Caps the dialog of SelectMatchFM at two thirds of the screen height once its view has been laid
 * out. It then stops listening, so it runs only once.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

class SelectMatchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final SelectMatchFM fragment;

    SelectMatchLayoutListener(SelectMatchFM fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        int measuredHeight = view.getMeasuredHeight();
        // For example, a 1920px screen gives a cap of 1280px, and a view no taller than that keeps
        // its own height.
        int maxHeight = (fragment.getScreenHeight(fragment.getContext()) * 2) / 3;
        if (measuredHeight > maxHeight) {
            // The width fills the window.
            fragment.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, maxHeight);
        }
        // removeOnGlobalLayoutListener is used on newer platform versions, and older ones fall
        // back to the deprecated name.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
