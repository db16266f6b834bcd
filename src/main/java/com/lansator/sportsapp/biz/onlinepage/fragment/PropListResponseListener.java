/*
 * Receives one page of ranking data for LiveListTimeFragment, tied to the page index it was
 * created with. A non-empty first page replaces the adapter's items, and later pages append to
 * them. The server's has-next flag is passed to the adapter. An empty or failed result shows a
 * no-data toast. onFinish calls reload on the fragment.
 */
package com.lansator.sportsapp.biz.onlinepage.fragment;

import android.widget.Toast;

import com.ab.http.MyAbStringHttpResponseListener;
import com.lansator.sportsapp.adapter.LiveListTimeFragmentAdapter;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.PropUseData;
import com.lansator.sportsapp.model.PropUserDarenModel;

import java.util.List;

class PropListResponseListener extends MyAbStringHttpResponseListener {
    final LiveListTimeFragment fragment;
    /**
     * Fixed per request, so a late response is still applied as the page it asked for.
     */
    final int pageIndex;

    PropListResponseListener(LiveListTimeFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.reload();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onSuccess(int statusCode, Object content) {
        super.onSuccess(statusCode, content);
        PropUserDarenModel response = (PropUserDarenModel) content;
        if (response != null) {
            // Success needs status 1, non-null data and a non-empty list. Any other non-null
            // response goes to the else branch.
            if (response.getStatus() == 1 && response.getData() != null && response.getData().getList().size() > 0) {
                List<PropUseData> propUseDataList = response.getData().getList();
                if (propUseDataList.size() > 0) {
                    // Page 1 clears the items first so a refresh replaces them. For example, page
                    // 3 appends its rows after the rows already loaded.
                    if (pageIndex == 1) {
                        fragment.adapter.clear();
                    }
                    fragment.adapter.addItems(propUseDataList);
                    fragment.adapter.setLoading(response.getData().isHasNext());
                    fragment.adapter.notifyDataSetChanged();
                }
            } else {
                // The items are cleared only for an empty first page with status 1. Later pages
                // and other statuses keep the existing rows, but the toast is still shown.
                if (pageIndex == 1 && response.getStatus() == 1) {
                    fragment.adapter.clear();
                    fragment.adapter.setLoading(false);
                    fragment.adapter.notifyDataSetChanged();
                }
                ToastUtil.showToast(fragment.getActivity(),"暂无数据",Toast.LENGTH_LONG);
            }
        }
    }
}
