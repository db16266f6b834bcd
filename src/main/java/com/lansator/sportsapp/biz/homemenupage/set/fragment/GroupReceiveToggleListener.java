/*
 * Handles the reply to toggling whether one message group's messages are received, flipping that
 * group's local receive flag and redrawing the list.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.BstSetMSGGroupsModel;

class GroupReceiveToggleListener extends AbStringHttpResponseListener {
    final BstSetMSGGroupsModel.ListGroupBean listGroup;
    final BstSettingMessageFragment fragment;

    GroupReceiveToggleListener(BstSettingMessageFragment fragment, BstSetMSGGroupsModel.ListGroupBean listGroup) {
        this.fragment = fragment;
        this.listGroup = listGroup;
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
        // Only code 0 is required here, while the attention toggle also needs status 1. A null
        // parse leaves the flag unchanged, and the adapter refreshes either way.
        if (baseModel != null && baseModel.getCode() == 0) {
            this.listGroup.setIsReceive(!this.listGroup.isIsReceive());
        }
        this.fragment.adapter.notifyDataSetChanged();
    }
}
