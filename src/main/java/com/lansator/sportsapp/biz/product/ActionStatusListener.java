/*
 * Handles the reply to the attention request posted by ThreeSixProductFragment.submitAttention,
 * parsing it into BaseModel. It then either shows the error message or shows the success message
 * and reloads the product group.
 */
package com.lansator.sportsapp.biz.product;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;

class ActionStatusListener extends AbStringHttpResponseListener {

    final ThreeSixProductFragment fragment;

    ActionStatusListener(ThreeSixProductFragment fragment) {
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
        // Success needs both code 0 and status 1. A null parse shows nothing.
        if (baseModel == null || baseModel.getCode() != 0 || baseModel.getStatus() != 1) {
            if (baseModel != null) {
                Toast.makeText(fragment.getActivity(), baseModel.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.getActivity(), baseModel.getMsg(), Toast.LENGTH_SHORT).show();
            fragment.loadProductGroup();
        }
    }
}
