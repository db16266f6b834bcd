/*
 * Forwards the tapped row's position to PopupUtil.niuListener, which must be set, then dismisses
 * the shared niu popup if one exists.
 */
package com.lansator.sportsapp.core;

import android.view.View;
import android.widget.AdapterView;

final class PopupItemClickListener3 implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PopupUtil.niuListener.onItemSelected(position);
        if(null != PopupUtil.niuPopup) {
            PopupUtil.niuPopup.dismiss();
        }
    }
}
