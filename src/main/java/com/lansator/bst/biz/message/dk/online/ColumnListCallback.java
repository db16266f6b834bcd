/*
 * Applies a page of column-list results to DkOnlineFragment2, where an empty lastId marks the
 * first page. Failures go to the full error view on the first page, else to the load-more footer
 * if one has been set, else to a toast with the response alert. The first page clears the adapter
 * and then triggers the online load; every successful page appends grouped items and advances
 * lastId when more pages exist.
 */
package com.lansator.bst.biz.message.dk.online;

import android.text.TextUtils;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class ColumnListCallback implements ResultCallback<ColumnListInfo> {
    final DkOnlineFragment2 fragment;

    ColumnListCallback(DkOnlineFragment2 f) {
        fragment=f;
    }


    @Override
    public void onResult(ApiRequestResponse2<ColumnListInfo> response) {
        fragment.refreshLayout.setRefreshing(false);

        if(response.hasError()){
            if(TextUtils.isEmpty(fragment.lastId)){
                fragment.loadingView.showError();
            }else if(fragment.loadMoreFooter!=null){
                fragment.loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            }else {
                ToastUtil.with(fragment.getContext()).show(response.getAlert());
            }
            return;
        }

        ColumnListInfo info = response.getData();

        List<ColumnListInfo.ListEntity> list = info.getList();



        // An empty first page shows a no-data message and leaves the adapter untouched.
        if(TextUtils.isEmpty(fragment.lastId)){
            if(list.isEmpty()){
                fragment.loadingView.showErrorText("暂无数据");
                return;
            }
            // 清空原来的数据
            fragment.adapter.clear();
        }

        fragment.loadingView.showContent();

        fragment.adapter.addItems(fragment.groupEntities(list));

        // Checked before lastId is advanced below, so this is true only while the first page is
        // being applied.
        if(TextUtils.isEmpty(fragment.lastId)){
            // 加载直播数据
            fragment.loadOnline();
        }

        fragment.hasNext = info.hasNext();
        if(fragment.hasNext){
            // The last item's id becomes the cursor for the next request; with no next page lastId
            // is left as it was.
            fragment.lastId = list.get(list.size() - 1).getId();
        }
        if(fragment.loadMoreFooter!=null){
            fragment.loadMoreFooter.setStatus(fragment.hasNext?LoadMoreFooterView.Status.GONE:LoadMoreFooterView.Status.THE_END);
        }

    }
}
