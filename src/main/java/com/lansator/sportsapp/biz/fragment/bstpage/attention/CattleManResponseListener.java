/*
 * Applies one page of the CattleManListFM reply. Page 1 replaces dataList and later pages append
 * to it; then the adapter is refreshed and pull-load follows the reply's hasNext. onFinish stops
 * the loading state for that page.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.attention;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.CattleManModel;

import java.util.List;

class CattleManResponseListener extends AbStringHttpResponseListener {
    final CattleManListFM fragment;
    final int page;

    CattleManResponseListener(CattleManListFM fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onFinish() {
        fragment.stopPullLoading(page);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        CattleManModel data = JsonHelper.fromJsonLenient(content, CattleManModel.class);
        // A reply that fails to parse changes nothing, not even the pull-load setting.
        if (data != null) {
            if (data.getStatus() == 1) {
                List<CattleManModel.DataEntity> list = data.getData();
                if (list.size() > 0) {
                    if (page == 1) {
                        fragment.dataList.clear();
                    }
                    fragment.dataList.addAll(list);
                }else if (page == 1) {
                    // An empty first page clears the list. An empty later page keeps it.
                    fragment.dataList.clear();
                }
                fragment.adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showToast(fragment.getActivity(), data.getMsg(),Toast.LENGTH_LONG).show();
            }

            // Pull-load is set from hasNext even when the status is not 1.
            if (null != fragment.getPullView()){
                fragment.getPullView().setPullLoadEnable(data.isHasNext());
            }
        }
    }
}
