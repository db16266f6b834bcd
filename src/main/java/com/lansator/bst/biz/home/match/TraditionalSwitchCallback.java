/*
 * Handles the reply to a setting switch made from the filter pop-window. It updates the control's
 * selection only after the server accepts the change, then posts a UserSetInfoModel event on the
 * default EventBus.
 */
package com.lansator.bst.biz.home.match;

import android.text.TextUtils;
import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.sportsapp.model.UserSetInfoModel;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class TraditionalSwitchCallback implements ResultCallback<StatusDefaultParser.StatusResult> {
    final String type;
    final String checked;
    final View view;
    final HomeMatchFilterPopWin popWin;

    TraditionalSwitchCallback(HomeMatchFilterPopWin popWin, String type, String checked, View view) {
        this.popWin = popWin;
        this.type = type;
        this.checked = checked;
        this.view = view;
    }

    @Override
    public void onResult(ApiRequestResponse2<StatusDefaultParser.StatusResult> response) {
        // The listener is told first, on success and failure alike, and only when one is set.
        if (popWin.listener != null) {
            popWin.listener.onAfterChange();
        }
        if (!response.hasError()) {
            // For type "5" the two image views act as a pair: checked "1" selects mTraditionalIv
            // and clears mSimplifiedIv, and any other value does the reverse, so exactly one stays
            // selected.
            if (TextUtils.equals(type, "5")) {
                if (TextUtils.equals("1", checked)) {
                    popWin.mTraditionalIv.setSelected(true);
                    popWin.mSimplifiedIv.setSelected(false);
                } else {
                    popWin.mTraditionalIv.setSelected(false);
                    popWin.mSimplifiedIv.setSelected(true);
                }
            } else {
                // Other types change only the passed view: checked "1" selects it, and any other
                // value, null included, clears it.
                view.setSelected(TextUtils.equals("1", checked));
            }


            EventBus.getDefault().post(new UserSetInfoModel());
        } else {
            // On failure no selection changes and no event is posted; the server alert is shown as
            // a toast.
            ToastUtil.getInstance(popWin.activity).show(response.getAlert());
        }
    }
}
