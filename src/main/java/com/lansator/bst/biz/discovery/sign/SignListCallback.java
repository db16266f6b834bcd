/*
 * Applies the sign-list response to DiscoverySignDialogFragment. An error shows the retryable
 * error state. An empty list shows a fixed message. Any other list shows the content and hands the
 * items to the adapter.
 */
package com.lansator.bst.biz.discovery.sign;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.discovery.DiscoverySignInfo;

import java.util.List;

class SignListCallback implements ResultCallback<List<DiscoverySignInfo>> {
    final DiscoverySignDialogFragment fragment;

    SignListCallback(DiscoverySignDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<DiscoverySignInfo>> response) {
        if (response.hasError()) {
            fragment.statusLayout.showError();
        } else {
            List<DiscoverySignInfo> list = response.getData();
            // A successful but empty list is shown as a message in the status layout instead of an
            // empty grid.
            if(list.isEmpty()){
                fragment.statusLayout.showErrorText("\u6682\u65e0\u76f8\u5173\u6570\u636e");
            }else {
                fragment.statusLayout.showContent();
                fragment.adapter.setItems(list);
            }
        }
    }
}
