/*
 * Handles paged product-list responses for another user's page by parsing them into the activity's
 * productItem. It fills the shared userCenterList with a type-0 summary row on page 1, followed by
 * a type-1 row for each returned item. A response that cannot be parsed, has a status other than
 * 1, or lacks the list switches the status view to error on any page.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstNiuProductItem;
import com.lansator.sportsapp.model.usercenter.UserCenterModel;

/**
 * 功能介绍：其他用户中心
 */
 class OtherUserCenterProductListener extends AbStringHttpResponseListener {

     final OtherUserCenterActivity activity;

     OtherUserCenterProductListener(OtherUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onFailure(int statusCode, String content, Throwable error) {
         super.onFailure(statusCode, content, error);
        // A network failure on the first page shows the empty state, while a bad response below
        // shows the error state.
        if(activity.pageIndex>1){
            // This undoes the increment made before the page was requested, so a failed page 3
            // drops back to 2 and the next load-more asks for 3 again.
            activity.pageIndex--;
        }else {
            activity.ButMultipleStatusView.showEmpty();
        }
    }

     @Override
     public void onFinish() {
         super.onFinish();
    }

     @Override
     public void onSuccess(int statusCode, String content) {
         super.onSuccess(statusCode, content);

        activity.productItem= JsonHelper.fromJsonLenient(content, BstNiuProductItem.class);
        // Each check guards the getter that follows it, so a null anywhere in the chain falls
        // through to the error branch.
        if(activity.productItem!=null&&activity.productItem.getStatus()==1
                &&activity.productItem.getData()!=null&&activity.productItem.getData().getWebserviceList()!=null){
                if(activity.productItem.getData().getWebserviceList().size()>0){
                    activity.ButMultipleStatusView.showContent();
                    // hasNext is applied when rows arrived; an empty later page turns load-more
                    // off.
                    activity.mRecyclerView.setRefres(activity.productItem.getData().isHasNext());


                        // Page 1 replaces the list and puts the summary row first, while later
                        // pages only append.
                        if(activity.pageIndex==1) {
                            activity.userCenterList.clear();
                            activity.userCenterList.add(new UserCenterModel(0, activity.productItem.getData().getSevenCountWinrate(),activity.productItem.getData().getWeekWinrate(),activity.productItem.getData().getWinCount()));
                        }
                    for (BstNiuProductItem.DataEntity.WebserviceListEntity item:activity.productItem.getData().getWebserviceList()) {
                        activity.userCenterList.add(new UserCenterModel(1,item));
                    }

                    activity.userCenterAdapter.notifyDataSetChanged();
                }else if(activity.pageIndex==1) {
                    activity.ButMultipleStatusView.showEmpty();
                }else {
                    activity.mRecyclerView.setRefres(false);
                }
        }else {
            activity.ButMultipleStatusView.showError();
        }

    }
}
