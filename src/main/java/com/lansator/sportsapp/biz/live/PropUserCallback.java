/*
 * Handles one page of the ranking reply for PropUserActivity. It adds the parsed rows to the
 * adapter, clearing it first for page 1, and sets whether more pages may load. The refresh
 * indicator is stopped when the request finishes.
 */
package com.lansator.sportsapp.biz.live;

import android.widget.Toast;

import com.ab.http.MyAbStringHttpResponseListener;
import com.lansator.sportsapp.adapter.PropUserListAdapter;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.PropUseData;
import com.lansator.sportsapp.model.PropUseModel;

import java.util.List;

class PropUserCallback extends MyAbStringHttpResponseListener {
    final PropUserActivity activity;
    final int pageIndex;

    PropUserCallback(PropUserActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.stopRefreshing();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Object content) {
        super.onSuccess(statusCode, content);
        PropUseModel propUseModel = (PropUseModel) content;
        if (propUseModel==null){
            return;
        }
        // A failed status, missing data or an empty list shows a no-data toast and leaves the
        // adapter as it is, even on a later page that returns no rows.
        if (propUseModel.getStatus()!=1|| propUseModel.getData()==null||propUseModel.getData().getList().size()<=0){
            ToastUtil.showToast(activity,"暂无数据",Toast.LENGTH_LONG);
            return;
        }
        List<PropUseData> itemList = propUseModel.getData().getList();
        if (itemList.size()<=0){
            return;
        }
        if (pageIndex==1) {
            activity.adapter.clear();
        }
        activity.adapter.addItems(itemList);
        // The adapter's loading flag takes the server's hasNext value for this page.
        activity.adapter.setLoading(propUseModel.getData().isHasNext());
        activity.adapter.notifyDataSetChanged();
    }
}
