/*
 * Handles the reply to toggling whether one message group is followed, changing that group's local
 * flag and redrawing the list.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.BstSetMSGGroupsModel;

class GroupAttentionToggleListener extends AbStringHttpResponseListener {
    final BstSetMSGGroupsModel.ListGroupBean listGroup;
    final BstSettingMessageFragment fragment;

    GroupAttentionToggleListener(BstSettingMessageFragment fragment, BstSetMSGGroupsModel.ListGroupBean listGroup) {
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
        // The flag flips only when the reply parses with code 0 and status 1. The adapter
        // refreshes in every case, so a rejected toggle redraws the row with its old value.
        if (baseModel != null && baseModel.getCode() == 0 && baseModel.getStatus() == 1) {
            this.listGroup.setIsAttention(!this.listGroup.isIsAttention());
        }
        this.fragment.adapter.notifyDataSetChanged();
    }
}
