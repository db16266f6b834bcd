/*
 * Handles a tap on a popup menu row. It reports the row's position to the selection callback, then
 * closes the popup; a null callback or popup is simply skipped.
 */
package com.lansator.sportsapp.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * 菜单点击事件
 */
final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    final PopupUtil.OnExpertSelectListener callback;
    final PopupWindow popupWindow;

    PopupItemClickListener(PopupUtil.OnExpertSelectListener callback, PopupWindow popupWindow) {
        this.callback = callback;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(callback != null) {
            // position is the zero-based adapter index of the tapped row.
            callback.onExpertSelected(position);
        }
        if(popupWindow != null) {
            // The callback runs before the dismiss, so any dismiss listener on the popup fires
            // after the selection is reported.
            popupWindow.dismiss();
        }
    }
}
