/*
 * Applies the customer list reply to ServiceFragment. An error shows the retry state and an empty
 * list shows a fixed empty-list message. A non-empty list shows the content and replaces the
 * adapter's items.
 */
package com.lansator.bst.biz.message.service;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.MessageChatListInfo;

import java.util.List;

class ServiceListCallback implements ResultCallback<MessageChatListInfo> {

    final ServiceFragment fragment;

    ServiceListCallback(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<MessageChatListInfo> response) {
        if (response.hasError()) {
            fragment.stateView.showError();
        } else {
            List<MessageChatListInfo.ListEntity> list = response.getData().getList();
            // An empty list leaves the adapter's previous items in place; only the state view
            // changes.
            if (list.isEmpty()) {
                fragment.stateView.showErrorText("暂无客服列表");
            } else {
                fragment.stateView.showContent();
                fragment.adapter.setItems(list);
            }
        }
    }
}
