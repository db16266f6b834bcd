/*
 * Applies each page of the VIP media list to VipWorldMediaFragment, and uses the fragment's lastId
 * to tell a first page (empty lastId) from a later one. A first page replaces the adapter's items
 * and triggers the advertisement load. Every non-empty page updates hasNext, advances lastId when
 * more pages exist, and sets the load-more footer.
 */
package com.lansator.bst.biz.homepage.vipWorld.media;

import android.text.TextUtils;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.vipWorld.VipWorldMediaChoice;
import com.lansator.sportsapp.util.ToastUtil;

class VipWorldMediaCallback implements ResultCallback<VipWorldMediaChoice> {
    final VipWorldMediaFragment fragment;

    VipWorldMediaCallback(VipWorldMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<VipWorldMediaChoice> response) {
        fragment.mRefreshLayout.setRefreshing(false);
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).showToast(response.getAlert());
            // An error on the first page covers the screen with the error state. An error while
            // loading more only marks the footer, so the items already loaded stay visible.
            if (TextUtils.isEmpty(fragment.lastId)) {
                fragment.stateLayout.showError();
            } else {
                if (fragment.footerView!=null)
                    fragment.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        } else {
            VipWorldMediaChoice choice = response.getData();
            // An empty first page shows a text message and leaves hasNext and the ads untouched.
            if (TextUtils.isEmpty(fragment.lastId) && choice.getList().isEmpty()) {
                fragment.stateLayout.showErrorText("暂无相关数据");
            } else {
                if (TextUtils.isEmpty(fragment.lastId)) {
                    fragment.adapter.clear();
                }
                fragment.adapter.addItems(choice.getList());
                fragment.stateLayout.showContent();
                fragment.hasNext = choice.hasNext();
                // Ads load only after a first page, so AdvertiseCallback inserts them at position
                // 0 above the fresh items.
                if (TextUtils.isEmpty(fragment.lastId)){
                    fragment.loadAdvertise();
                }

                if (fragment.hasNext) {
                    // Example: a page ending with an item of id 57, with hasNext true, sets lastId
                    // to 57, and the next loadPage sends it as the cursor.
                    fragment.lastId = choice.getList().get(choice.getList().size() - 1).getId();
                }
                if (fragment.footerView!=null)
                    fragment.footerView.setStatus(fragment.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);

            }
        }
    }
}
