package com.lansator.bst.biz.discovery.index;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.discovery.DiscoveryShowDkListInfo;

/**
 * Handles the live-list response and then always starts the show-list request, unless the
 * live-list request failed.
 */
class DiscoveryShowDkCallback implements ResultCallback<DiscoveryShowDkListInfo> {

    final DiscoveryShowFragment fragment;

    DiscoveryShowDkCallback(DiscoveryShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<DiscoveryShowDkListInfo> response) {
        if (response.hasError()) {

            // On error the show list is not requested.
            fragment.loadingLayout.showError();

        } else {
            DiscoveryShowDkListInfo info = response.getData();

            //列表为空
            if (info.getList().isEmpty()) {
                // The flag tells DiscoveryShowCallback that nothing is on screen yet, so its
                // errors must use the full-page state. The rows of an earlier load are cleared, as
                // the first show page is appended.
                fragment.adapter.clear();
                fragment.emptyDkList = true;
            } else {
                fragment.renderDkList(info);
                fragment.emptyDkList = false;
                fragment.loadingLayout.showContent();
            }
            //请求信息列表
            fragment.loadShowList();

        }
    }

}
