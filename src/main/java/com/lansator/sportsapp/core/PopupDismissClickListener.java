/*
 * Dismisses the given popup on any click; ShareHelper attaches it to its share panel's root
 * layout, and a null window makes the click do nothing.
 */
package com.lansator.sportsapp.core;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener implements View.OnClickListener {

	final PopupWindow win;
	final ShareHelper owner;
	PopupDismissClickListener(final ShareHelper shareHelper, PopupWindow win){
		owner = shareHelper;
		this.win = win;
	}
	@Override
	public void onClick(View view) {
		if (win!=null)
			win.dismiss();
	}
}
