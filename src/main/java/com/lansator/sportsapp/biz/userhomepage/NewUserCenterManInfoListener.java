/*
 * Handles the profile request. On success it shows content, stores the parsed BstNiuManInfo on the
 * activity, binds it, and restarts the list at page 1 for the selected menu. On failure it shows
 * the error state. In either case onFinish stops the refresh spinner.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstNiuManInfo;

/**
 * 功能介绍：新用户中心
 */
 class NewUserCenterManInfoListener extends AbStringHttpResponseListener {

     final NewUserCenterActivity activity;

     NewUserCenterManInfoListener(NewUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onFailure(int statusCode, String content, Throwable error) {
         super.onFailure(statusCode, content, error);
         activity.mMultipleStatusView.showError();
    }

     @Override
     public void onFinish() {
         super.onFinish();
        activity.mRefreshLayout.setRefreshing(false);
    }

     @Override
     public void onSuccess(int statusCode, String content) {
         super.onSuccess(statusCode, content);

        activity.mMultipleStatusView.showContent();

        // This field is overwritten on each success, so a failed parse leaves niuManInfo null and
        // the list is not reloaded, even though content is already shown.
        activity.niuManInfo= JsonHelper.fromJsonLenient(content, BstNiuManInfo.class);
        if(activity.niuManInfo!=null&&activity.niuManInfo.getData()!=null){
           activity.bindUserInfo();
            activity.pageIndex=1;
            activity.loadByMenu(activity.selectedPopIndex);
        }

    }
}
