package com.lansator.bst.biz.homepage.newbie.newbie.welfare;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.newbie.NewbieParkListData;

/**
 * Handles the reply to NewbieWelfareFragment's list request by writing straight into the
 * fragment's fields. A failed request shows the error state, and a reply without the "my" part
 * shows an error text. Otherwise the content is shown and bindData rebuilds the list from the
 * myData set just before it.
 */
class WelfareDataCallback implements ResultCallback<NewbieParkListData> {
    final NewbieWelfareFragment fragment;

    WelfareDataCallback(NewbieWelfareFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewbieParkListData> response) {
        if (response.hasError()) {
            fragment.stateLayout.showError();
            return;
        }
        NewbieParkListData data = response.getData();
        fragment.myData = data.getMy();
        if (fragment.myData == null){
            fragment.stateLayout.showErrorText("暂无数据");
            return;
        }
        fragment.stateLayout.showContent();
        fragment.bindData();
    }
}
