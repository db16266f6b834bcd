/*
 * Configures and wraps a plain Dialog. Builder setters write straight into one DialogBuilder's
 * fields. create turns those fields into a Dialog with the AlertDialogStyle theme, and show and
 * dismiss then act on it. Before create has run, the inner dialog is null, so show and dismiss do
 * nothing. Later setter calls reach the window only if create runs again, and that builds a new
 * Dialog.
 */
package com.lansator.sportsapp.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lansator.bstapplib.R;

public class DialogBuilder {
	/**
	 * These are the unset values: layoutId -1 means no layout, animations 0 keeps the theme's
	 * animations, and gravity 998 leaves the window's gravity unchanged.
	 */
	private int layoutId = -1, animations = 0, gravity = 998;
	private View customView;
	private Context context;
	private Dialog dialog;
	private int height, width;
	private boolean cancelable;
	private float alpha;

	public DialogBuilder(Context context) {
		this.context = context;
	}

	public static class Builder {
		private DialogBuilder dialog;

		public Builder(Context context) {
			dialog = new DialogBuilder(context);
		}

		/**
		 * set content view
		 */
		public Builder setCustomView(View view) {
			dialog.customView = view;
			// The content view and layout id exclude each other, so create sees at most one
			// content source.
			dialog.layoutId = -1;
			return this;
		}

		/**
		 * set content layout id
		 */
		public Builder setLayoutId(int layoutid) {
			dialog.layoutId = layoutid;
			dialog.customView = null;
			return this;
		}

		/**
		 * @param gravity e.g. Gravity.LEFT | Gravity.BOTTOM
		 */
		public Builder setGravity(int gravity) {
			dialog.gravity = gravity;
			return this;
		}

		/**
		 * set window animations
		 */
		public Builder setAnimations(int animationStyle) {
			dialog.animations = animationStyle;
			return this;
		}

		/**
		 * dismiss dialog
		 */
		public DialogBuilder build() {
			if (null != dialog)
				dialog.dismiss();
			return dialog;
		}

		/**
		 * set width and height
		 */
		public Builder setSize(int width, int height) {
			dialog.height = height;
			dialog.width = width;
			return this;
		}

		public Builder setCancelable(boolean bo) {
			dialog.cancelable = bo;
			return this;
		}

		/**
		 * set dialog alpha
		 */
		public Builder setAlpha(float alpha) {
			dialog.alpha = alpha;
			return this;
		}

		/**
		 * build dialog
		 */
		public DialogBuilder create() {
			dialog.create();
			return dialog;
		}

	}

	/**
	 * dismiss dialog
	 */
	public DialogBuilder dismiss() {
		if (null != dialog)
			dialog.dismiss();
		return this;
	}

	/**
	 * show dialog
	 */
	public DialogBuilder show() {
		if (null != dialog)
			dialog.show();
		return this;
	}

	/**
	 * build dialog
	 */
	public DialogBuilder create() {
		if (null != context) {
			dialog = new Dialog(context, R.style.AlertDialogStyle);
			Window window = dialog.getWindow();
			// Window features have to be requested before any content is set, so this call comes
			// before setContentView below.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			if (animations != 0) {
				window.setWindowAnimations(animations);
			}
			WindowManager.LayoutParams win = window.getAttributes();

			// When neither source is set, no content view is applied.
			if (customView != null && layoutId == -1) {
				dialog.setContentView(customView);
			} else if (customView == null && layoutId != -1) {
				dialog.setContentView(layoutId);
			}

			// A zero in either dimension, the default when setSize is not called, makes both wrap
			// their content; for example setSize(600, 0) still wraps both.
			if (width == 0 || height == 0) {
				((Activity) context).getWindowManager().getDefaultDisplay();
				window.getAttributes();
				win.width = WindowManager.LayoutParams.WRAP_CONTENT;
				win.height = WindowManager.LayoutParams.WRAP_CONTENT;
			} else {
				win.width = width;
				win.height = height;
			}

			// The cancelable flag only controls closing by a touch outside the window; back-key
			// cancelling keeps the Dialog default.
			dialog.setCanceledOnTouchOutside(cancelable);

			// set dialog alpha
			if (alpha == 0) {
				// Alpha 0, the default when setAlpha is not called, is treated as fully opaque, so
				// setAlpha(0) does not hide the window.
				win.alpha = 1;
			} else {
				win.alpha = alpha;
			}

			if (gravity != 998) {
				window.setGravity(gravity);
			}

			// Writes the edited size, alpha and gravity attributes back so the window applies
			// them.
			window.setAttributes(win);
		}
		return this;
	}

}
