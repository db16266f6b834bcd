/*
 * Handles the response to the user's props list request: a progress dialog covers it from start to
 * finish, and status 1 with a non-empty list opens the use-props popup with the activity's expert,
 * video and stream ids. An empty list shows nothing, another status toasts the server's message,
 * and a null parse is silent.
 */
package com.evvevel.play;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.PropData;
import com.lansator.sportsapp.model.PropModel;

import java.util.List;

class PropListResponseListener extends AbStringHttpResponseListener {
    final VideoActivity activity;

    PropListResponseListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Unlike ExpertInfoResponseListener, onStart and onFinish here do not call the base class.
        this.activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        this.activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        PropModel propModel = JsonHelper.fromJsonLenient(content, PropModel.class);
        if (propModel != null) {
            if (propModel.getStatus() == 1) {
                List<PropData> data = propModel.getData();
                // An empty list returns without showing any popup or message.
                if (data.size() > 0) {
                    PopupUtil.showUsePropsPopup(this.activity, data, this.activity.expertId, this.activity.videoId, this.activity.streamId);
                    return;
                }
                return;
            }
            ToastUtil.show(this.activity, propModel.getMsg(), Toast.LENGTH_LONG);
        }
    }
}
