/*
 * The default dismiss listener that PopupHelper installs when no custom one is given. When dimming
 * was enabled, it undoes applyDimBackground by restoring the window alpha to 1 and clearing the
 * dim-behind flag.
 */
package com.lansator.sportsapp.widget;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements
		PopupWindow.OnDismissListener {

	final PopupHelper helper;

	PopupDismissListener(PopupHelper popupHelper) {
		this.helper = popupHelper;
	}

	@Override
	public void onDismiss() {
		if ((Activity) helper.context != null && helper.dimBackground) {
			WindowManager.LayoutParams lp = ((Activity) helper.context).getWindow()
					.getAttributes();
			lp.alpha = 1f;
			((Activity) helper.context).getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			((Activity) helper.context).getWindow().setAttributes(lp);
		}
	}

}
