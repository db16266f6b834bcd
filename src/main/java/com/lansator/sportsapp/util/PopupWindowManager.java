/*
 * Shows one view at a time as its own window through WindowManager, either wrapped at the bottom
 * or full-screen in the centre. Each show call first removes the view added before, and popupView
 * holds the current one so that dismiss can remove it. TYPE_PHONE windows need the overlay (system
 * alert window) permission for addView to succeed.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lansator.sportsapp.core.AppLog;

public class PopupWindowManager {
    private View popupView;
    private WindowManager windowManager;

    public PopupWindowManager(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void showBottomPopup(View view) {
        dismiss();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        // The dim flag is set, but an amount of 0 leaves the content behind undimmed.
        layoutParams.dimAmount = 0.0f;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        this.windowManager.addView(view, layoutParams);
        this.popupView = view;
        AppLog.logInfo("aaaaaa", "windowManageraddView");
        // Taps on the popup that child views do not handle close it.
        this.popupView.setOnClickListener(new PopupDismissClickListener(this));
    }

    /**
     * Unlike the bottom popup, no dismiss listener is attached here, so the caller must call
     * dismiss.
     */
    public void showCenterDialog(View view) {
        dismiss();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        // Full-screen and centred, dimming what lies behind to 0.56.
        layoutParams.dimAmount = 0.56f;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        this.windowManager.addView(view, layoutParams);
        this.popupView = view;
    }

    public void dismiss() {
        // popupView is cleared after removal, so a second dismiss, including the one at the start
        // of each show, does nothing.
        if (this.popupView != null && this.windowManager != null) {
            this.windowManager.removeView(this.popupView);
            this.popupView = null;
        }
    }
}
