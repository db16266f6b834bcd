/*
 * Builds and shows a PopupWindow from settings gathered by the nested PopupBuilder. The builder
 * writes straight into a private PopupHelper, and build() turns those settings into a window, so
 * later setter calls do not reach a window that is already built unless build() runs again. Each
 * show method first dims the host activity window when dimming is on, and the default dismiss
 * listener undoes that. A width or height of zero makes the window wrap its content.
 */
package com.lansator.sportsapp.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper {
	private PopupWindow popupWindow;

	/**
	 * Package-visible so that PopupDismissListener can read it.
	 */
	boolean dimBackground;
	private float dimAlpha;
	private boolean focusable = true;
	private boolean outsideTouchable = true;

	private View contentView;
	/**
	 * -1 means no layout resource; it is used only when contentView is null.
	 */
	private int layoutRes = -1;

	private int width, height;
	/**
	 * -1 here and in the two input modes means the PopupWindow default is left alone.
	 */
	private int animationStyle = -1;
	private boolean clippingEnabled = true;

	private boolean ignoreCheekPress = false;

	private int inputMode = -1, softInputMode = -1;

	private PopupWindow.OnDismissListener dismissListener;
	private boolean touchable = true;

	private View.OnTouchListener touchListener;
	Context context;

	/**
	 * Private, so instances come only from PopupBuilder.
	 */
	private PopupHelper(Context context) {
		this.context = context;
	}

	private PopupWindow createPopupWindow() {
		// A given view takes precedence; otherwise layoutRes is inflated, so one of the two must
		// be set before build().
		if (contentView == null) {
			contentView = LayoutInflater.from(context).inflate(layoutRes, null);
		}
		// The size is fixed only when both sides are non-zero. For example, setSize(300, 0) gives
		// a wrap-content window, and the measured size below then replaces both values.
		if (width != 0 && height != 0) {
			popupWindow = new PopupWindow(contentView, width, height, false);

		} else {
			popupWindow = new PopupWindow(contentView,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT, false);

		}

		if (animationStyle != -1) {
			popupWindow.setAnimationStyle(animationStyle);
		}
		applyProperties(popupWindow);
		popupWindow.setFocusable(focusable);
		// PopupWindow needs a background drawable for outside touches to dismiss it on older
		// platforms; a transparent one keeps it invisible.
		popupWindow.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		popupWindow.setOutsideTouchable(outsideTouchable);
		if ((width == 0 || height == 0)) {
			// measure(0, 0) passes unspecified specs, so the view reports its natural size, which
			// getWidth and getHeight then return.
			popupWindow.getContentView().measure(0, 0);
			width = popupWindow.getContentView().getMeasuredWidth();
			height = popupWindow.getContentView().getMeasuredHeight();

		}

		popupWindow.update();
		return popupWindow;
	}

	private void applyDimBackground() {
		// The cast is evaluated before the flag check, so context must be an Activity for every
		// show call. A dimAlpha of 0 or less falls back to 0.5.
		if ((Activity) context != null && dimBackground) {
			WindowManager.LayoutParams lp = ((Activity) context).getWindow()
					.getAttributes();
			if (dimAlpha > 0f) {
				lp.alpha = dimAlpha;
			} else {
				lp.alpha = .5f;
			}
			((Activity) context).getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			((Activity) context).getWindow().setAttributes(lp);
		}
	}

	public boolean isOutsideTouchable() {
		return popupWindow != null ? popupWindow.isOutsideTouchable() : false;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Does nothing when build() has not run.
	 */
	public PopupHelper showAtLocation(View parent, int gravity, int x, int y) {
		if (popupWindow != null) {
			applyDimBackground();
			popupWindow.showAtLocation(parent, gravity, x, y);
		}
		return this;
	}

	/**
	 * The position starts from the anchor's screen location, shifted right by the popup's own
	 * measured width: anchor left 100, popup width 200 and x 10 give 310. build() must have run,
	 * since the content view is measured first.
	 */
	public PopupHelper showToRight(View parent, int x, int y) {
		int[] location = new int[2];
		parent.getLocationOnScreen(location);
		popupWindow.getContentView().measure(0, 0);
		int viewW = popupWindow.getContentView().getMeasuredWidth();

		if (popupWindow != null) {
			applyDimBackground();
			popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + viewW + x,
					location[1] + y);
		}
		return this;
	}

	public PopupHelper showAsDropDown(View parent, int x, int y) {
		if (popupWindow != null) {
			applyDimBackground();
            // Android 7.0 下按锚点在窗口中的位置计算显示坐标
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] location = new int[2];
                parent.getLocationInWindow(location);
                // This goes through the class's own showAtLocation, so the dim step runs a second
                // time. An anchor top of 200 with height 48 and y 0 places the popup at 248.
                showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + x, location[1] + parent.getHeight() + y);
            }else {
                popupWindow.showAsDropDown(parent,x,y);
            }
		}
		return this;
	}

	/**
	 * Mirrors showToRight with a subtraction: 100 - 200 + 10 gives -90, so the x position can be
	 * negative.
	 */
	public PopupHelper showToLeft(View parent, int x, int y) {
		int[] location = new int[2];
		parent.getLocationOnScreen(location);
		popupWindow.getContentView().measure(0, 0);
		int viewW = popupWindow.getContentView().getMeasuredWidth();

		if (popupWindow != null) {
			applyDimBackground();
			popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - viewW + x,
					location[1] + y);
		}

		return this;
	}

	public PopupHelper showBelow(View anchor) {
		if (popupWindow != null) {
			applyDimBackground();
			popupWindow.showAsDropDown(anchor);
		}
		return this;
	}

	/**
	 * The gravity overload of showAsDropDown exists only from API 19.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public PopupHelper showAsDropDownWithGravity(View anchor, int xoff,
			int yoff, int gravity) {
		if (popupWindow != null) {
			applyDimBackground();
			popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
		}
		return this;
	}

	private void applyProperties(PopupWindow popup) {
		popup.setClippingEnabled(clippingEnabled);
		if (ignoreCheekPress) {
			popup.setIgnoreCheekPress();
		}
		if (inputMode != -1) {
			popup.setInputMethodMode(inputMode);
		}
		if (softInputMode != -1) {
			popup.setSoftInputMode(softInputMode);
		}

		// A custom dismiss listener replaces the default PopupDismissListener, so the dim is then
		// not undone unless that listener does it.
		if (dismissListener != null) {
			popup.setOnDismissListener(dismissListener);
		} else {
			popup.setOnDismissListener(new PopupDismissListener(this));
		}

		if (touchListener != null) {
			popup.setTouchInterceptor(touchListener);
		}
		popup.setTouchable(touchable);
	}

	public void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	public static class PopupBuilder {
		private PopupHelper popup;

		public PopupBuilder(Context context) {
			popup = new PopupHelper(context);
		}

		public PopupBuilder setSize(int width, int height) {
			popup.width = width;
			popup.height = height;
			return this;
		}

		public PopupBuilder setFocusable(boolean focusable) {
			popup.focusable = focusable;
			return this;
		}

		public PopupBuilder setIgnoreCheekPress(boolean ignoreCheekPress) {
			popup.ignoreCheekPress = ignoreCheekPress;
			return this;
		}

		/**
		 * setContentResource and setContentView each clear the other, so whichever is called last
		 * decides the content.
		 */
		public PopupBuilder setContentResource(int resId) {
			popup.layoutRes = resId;
			popup.contentView = null;
			return this;
		}

		public PopupBuilder setTouchable(boolean touchable) {
			popup.touchable = touchable;
			return this;
		}

		public PopupBuilder setDimBackground(boolean dim) {
			popup.dimBackground = dim;
			return this;
		}

		public PopupBuilder setInputMode(int inputMode) {
			popup.inputMode = inputMode;
			return this;
		}

		public PopupBuilder setSoftInputMode(int softInputMode) {
			popup.softInputMode = softInputMode;
			return this;
		}

		public PopupBuilder setDimBackgroundAlpha(boolean dim, float dimAlpha) {
			popup.dimBackground = dim;
			popup.dimAlpha = dimAlpha;
			return this;
		}

		public PopupBuilder setOutsideTouchable(boolean touchable) {
			popup.outsideTouchable = touchable;
			return this;
		}

		public PopupBuilder setContentView(View contentView) {
			popup.contentView = contentView;
			popup.layoutRes = -1;
			return this;
		}

		public PopupBuilder setAnimationStyle(int animationStyle) {
			popup.animationStyle = animationStyle;
			return this;
		}

		public PopupBuilder setClippingEnabled(boolean enabled) {
			popup.clippingEnabled = enabled;
			return this;
		}

		public PopupBuilder setOnDismissListener(PopupWindow.OnDismissListener listener) {
			popup.dismissListener = listener;
			return this;
		}

		public PopupBuilder setTouchListener(View.OnTouchListener listener) {
			popup.touchListener = listener;
			return this;
		}

		/**
		 * Returns the same PopupHelper each time; calling build again creates a new window at the
		 * size measured by the previous build.
		 */
		public PopupHelper build() {
			popup.createPopupWindow();
			return popup;
		}

	}
}
