/*
 * Receives the group-list response for QuickWinFragment and switches the fragment's statusLayout
 * to error, empty text or content.
 */
package com.lansator.bst.biz.user.me;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

import java.util.List;

class QuickWinLoadCallback implements ResultCallback<QuickWinListInfo> {
    final QuickWinFragment fragment;

    QuickWinLoadCallback(QuickWinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<QuickWinListInfo> apiRequestResponse2) {
        if (apiRequestResponse2.hasError()) {
            fragment.statusLayout.showError();
        } else {
            List<QuickWinListInfo.GroupItem> list = apiRequestResponse2.getData().getGroup();
            // Only a non-empty list reaches the adapter, so on an error or an empty result the
            // adapter keeps its previous items while statusLayout shows the message.
            if (list.isEmpty()) {
                fragment.statusLayout.showErrorText("暂无相关数据");
            } else {
                fragment.statusLayout.showContent();
                fragment.adapter.setItems(list);
            }
        }
    }
}
