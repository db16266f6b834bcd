/*
 * Handles the server reply to the receive request posted by ThreeSixProductFragment.submitReceive.
 * The body is parsed leniently into BaseModel. A code of 0 shows the success message and reloads
 * the product group, and any other code shows the server's error message.
 */
package com.lansator.sportsapp.biz.product;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;

class ActionResultListener extends AbStringHttpResponseListener {

    final ThreeSixProductFragment fragment;

    ActionResultListener(ThreeSixProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BaseModel baseModel = JsonHelper.fromJsonLenient(content, BaseModel.class);
        AppLog.logInfo("aaaa", content);
        // A body that cannot be parsed yields null and shows no toast at all. Only the code is
        // checked here, not the status as in ActionStatusListener.
        if (baseModel == null || baseModel.getCode() != 0) {
            if (baseModel != null) {
                Toast.makeText(fragment.getActivity(), baseModel.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.getActivity(), baseModel.getMsg(), Toast.LENGTH_SHORT).show();
            fragment.loadProductGroup();
        }
    }
}
