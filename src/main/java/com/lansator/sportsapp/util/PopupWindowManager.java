package com.lansator.sportsapp.util;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.lansator.sportsapp.core.AppLog;

/**
 * Shows at most one view at a time directly through WindowManager. Each show removes the previous
 * view first.
 */
public class PopupWindowManager {
    private View popupView;
    private WindowManager windowManager;

    public PopupWindowManager(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void showBottomPopup(View view) {
        dismiss();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // 2002 is TYPE_PHONE. The flags combine FLAG_DIM_BEHIND and FLAG_ALT_FOCUSABLE_IM, -3 is
        // TRANSLUCENT, -2 is WRAP_CONTENT and 80 is BOTTOM.
        layoutParams.type = 2002;
        layoutParams.dimAmount = 0.0f;
        layoutParams.flags = 131074;
        layoutParams.format = -3;
        layoutParams.width = -2;
        layoutParams.height = -2;
        layoutParams.gravity = 80;
        this.windowManager.addView(view, layoutParams);
        this.popupView = view;
        AppLog.logInfo("aaaaaa", "windowManageraddView");
        this.popupView.setOnClickListener(new PopupDismissClickListener(this));
    }

    public void showCenterDialog(View view) {
        dismiss();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = 2002;
        // Full-screen (-1 MATCH_PARENT) and centred (17), dimming what lies behind to 0.56.
        layoutParams.dimAmount = 0.56f;
        layoutParams.flags = 131074;
        layoutParams.format = -3;
        layoutParams.width = -1;
        layoutParams.height = -1;
        layoutParams.gravity = 17;
        this.windowManager.addView(view, layoutParams);
        this.popupView = view;
    }

    /**
     * Does nothing when no view is shown. Clearing popupView keeps a second call from removing the
     * same view again.
     */
    public void dismiss() {
        if (this.popupView != null && this.windowManager != null) {
            this.windowManager.removeView(this.popupView);
            this.popupView = null;
        }
    }
}
