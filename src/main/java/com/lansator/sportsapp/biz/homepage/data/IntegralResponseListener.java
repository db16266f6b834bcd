/*
 * Handles the standings response for HomePageDataTabFragment: stops the refresh and load
 * animation, parses the JSON leniently, and either replaces or appends to integralItems depending
 * on pageIndex. It then refreshes the adapter, toggles the empty view and enables load-more from
 * the server's hasNext flag.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.DataIndexIntegralModel;

class IntegralResponseListener extends AbStringHttpResponseListener {

    final HomePageDataTabFragment fragment;

    IntegralResponseListener(HomePageDataTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.springView.finishRefreshAndLoad();
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        fragment.springView.finishRefreshAndLoad();
        AppLog.logInfo("aaa", "金币接口数据》》》" + s);
        DataIndexIntegralModel integralModel = JsonHelper.fromJsonLenient(s, DataIndexIntegralModel.class);
        // Accepted only when parsing succeeded, the code is 0 and the data is non-null; anything
        // else shows a no-data toast and leaves the list unchanged.
        if (integralModel != null && (integralModel.getCode() == 0 & integralModel.getData() != null)) {

            // Page 1 or lower replaces the list; higher pages append, e.g. pageIndex 3 adds the
            // new rows after those already loaded.
            if (fragment.pageIndex > 1) {
                fragment.integralItems.addAll(integralModel.getData());
            } else {
                fragment.integralItems.clear();
                fragment.integralItems.addAll(integralModel.getData());
            }
            AppLog.logInfo("aaa", "adapterIntegralArrayList》》》" + fragment.integralItems.size());
            fragment.integralAdapter.notifyDataSetChanged();
            // The empty view is shown only when the list is still empty after the merge.
            fragment.mNoData.setVisibility(fragment.integralItems.size() > 0 ? View.GONE : View.VISIBLE);
            AppLog.logInfo("aaaa", "isHasNext>>>" + integralModel.isHasNext());
            // Load-more stays enabled only while the server reports more pages.
            fragment.springView.setLoadmore(integralModel.isHasNext());
        } else {
            ToastUtil.showToast(fragment.getActivity(), "暂无数据");
        }
    }

}
