/*
 * Handles the prop list response for the chat editor: an error shows the response's alert as a
 * toast, and a success replaces the manager's props contents, redrawing the list only when
 * refreshing.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.dkactvity.PropItemEntity;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class PropListCallback implements ResultCallback<List<PropItemEntity>> {
    final DKChatEditorManager manager;
    final boolean isRefresh;

    PropListCallback(DKChatEditorManager manager, boolean isRefresh) {
        this.manager = manager;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<PropItemEntity>> response) {
        if (response.hasError()) {
            ToastUtil.with(manager.activity).show(response.getAlert());
        } else {
            // Clearing and refilling keeps the same list object, so anything already holding props
            // sees the new items.
            manager.props.clear();
            manager.props.addAll(response.getData());
            if (isRefresh) {
                manager.showPropList();
            }
        }
    }
}
