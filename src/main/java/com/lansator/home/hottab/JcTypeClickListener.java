/*
 * Click handler for one option of the type popup: it reports type "2" to the listener when one was
 * given, then closes the popup in either case.
 */
package com.lansator.home.hottab;

import android.view.View;
import android.widget.PopupWindow;

final class JcTypeClickListener implements View.OnClickListener {
    final TypePopupHelper.TypeSelectListener listener;
    final PopupWindow popup;

    JcTypeClickListener(TypePopupHelper.TypeSelectListener listener, PopupWindow popup) {
        this.listener = listener;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onTypeSelected("2");
        }
        popup.dismiss();
    }
}
