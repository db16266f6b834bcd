/*
 * After the first layout pass, limits a share dialog to two thirds of the screen height if its
 * content is taller. It then unregisters itself so that it runs only once.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class ShareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ShareFragment fragment;
    final View view;

    ShareLayoutListener(ShareFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        int measuredH = view.getMeasuredHeight();
        // The multiplication happens before the integer division; for example, a screen height of
        // 1920 gives 1280.
        int screenH = fragment.getScreenHeight(fragment.getContext()) * 2 / 3;
        if (measuredH > screenH) {
            fragment.getDialog().getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, screenH);
        }
        // The newer removal method is called only above Jelly Bean; Jelly Bean and earlier use
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
