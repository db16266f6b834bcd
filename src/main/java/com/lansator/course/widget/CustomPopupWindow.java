/*
 * Is created only through PopupBuilder, whose setters change one window at once and whose build
 * hands back that same window. When dimming is on, each show lowers the alpha of the activity's
 * whole window. A listener registered once with the superclass restores full alpha on every
 * dismiss and then forwards to the caller's listener. Because setOnDismissListener is overridden
 * to store the listener only, a caller cannot replace that restoring step.
 */
package com.lansator.course.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built step by step; it can dim the screen behind it while it shows.
 */
public class CustomPopupWindow extends PopupWindow {

    /**
     * Kept to reach the activity's window; with any other kind of context the dim and restore
     * steps do nothing.
     */
    private final Context context;
    private boolean dim;
    private float dimAlpha = 1f;
    private OnDismissListener dismissListener;

    private CustomPopupWindow(Context context) {
        super(context);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(0));
        // Calls super directly because this class's own setOnDismissListener only stores the
        // listener and would not register the restoring one.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Brightness comes back first, so the caller's listener already runs with the
                // screen undimmed.
                setWindowAlpha(1f);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Null simply stops the forwarding; the alpha restore still runs.
        dismissListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // Dims only after the window has been shown by the superclass.
        dimBehind();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dimBehind();
    }

    private void dimBehind() {
        if (dim) {
            setWindowAlpha(dimAlpha);
        }
    }

    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            // The alpha is changed on a copy of the window's attributes, and setAttributes is
            // needed for the window to pick it up.
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    /**
     * Each setter returns the builder for chaining; nothing is copied, so changes after build
     * still reach the window.
     */
    public static class PopupBuilder {
        private final CustomPopupWindow window;

        public PopupBuilder(Context context) {
            window = new CustomPopupWindow(context);
        }

        public PopupBuilder setContentView(View view) {
            window.setContentView(view);
            return this;
        }

        public PopupBuilder setFocusable(boolean focusable) {
            window.setFocusable(focusable);
            return this;
        }

        public PopupBuilder setOutsideTouchable(boolean touchable) {
            window.setOutsideTouchable(touchable);
            return this;
        }

        /**
         * @param alpha how bright the screen behind stays, 0 (black) to 1 (not dimmed)
         */
        public PopupBuilder setBackgroundDim(boolean dim, float alpha) {
            // Written straight into the window's fields, so it takes effect at the next show, not
            // on a window already showing.
            window.dim = dim;
            window.dimAlpha = alpha;
            return this;
        }

        public PopupBuilder setSize(int width, int height) {
            window.setWidth(width);
            window.setHeight(height);
            return this;
        }

        public PopupBuilder setAnimationStyle(int style) {
            window.setAnimationStyle(style);
            return this;
        }

        public PopupBuilder setOnDismissListener(OnDismissListener listener) {
            window.setOnDismissListener(listener);
            return this;
        }

        public CustomPopupWindow build() {
            return window;
        }
    }
}
