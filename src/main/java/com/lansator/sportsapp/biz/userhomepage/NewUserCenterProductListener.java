/*
 * Handles a paged product-list response by parsing it into the activity's productItem. When the
 * status is 1 and rows are present, it adds each row to the shared userCenterList as a type-1
 * UserCenterModel. On page 1 it first clears the list and adds a type-0 summary row built from the
 * seven-count win rate, the week win rate and the win count, so the item rows follow that header.
 * When a later page fails, pageIndex is rewound so the page can be retried.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstNiuProductItem;
import com.lansator.sportsapp.model.usercenter.UserCenterModel;

/**
 * 功能介绍：新用户中心
 */
 class NewUserCenterProductListener extends AbStringHttpResponseListener {

     final NewUserCenterActivity activity;

     NewUserCenterProductListener(NewUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onFailure(int statusCode, String content, Throwable error) {
         super.onFailure(statusCode, content, error);
         // A failed first page shows the empty state, not an error view.
        if(activity.pageIndex>1){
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
        if(activity.productItem!=null&&activity.productItem.getStatus()==1){
            if(activity.productItem.getData()!=null&&activity.productItem.getData().getWebserviceList()!=null){
                    // Load-more follows the server's hasNext whenever the list is present, even if
                    // it is empty.
                    activity.mRecyclerView.setRefres(activity.productItem.getData().isHasNext());
                if(activity.productItem.getData().getWebserviceList().size()>0){
                    activity.ButMultipleStatusView.showContent();


                        // The summary row is added once per refresh, and later pages only append
                        // item rows.
                        if(activity.pageIndex==1) {
                            activity.userCenterList.clear();
                            activity.userCenterList.add(new UserCenterModel(0, activity.productItem.getData().getSevenCountWinrate(),activity.productItem.getData().getWeekWinrate(),activity.productItem.getData().getWinCount()));
                        }
                    for (BstNiuProductItem.DataEntity.WebserviceListEntity item:activity.productItem.getData().getWebserviceList()) {
                        activity.userCenterList.add(new UserCenterModel(1,item));
                    }

                    activity.adapter.notifyDataSetChanged();
                }else if(activity.pageIndex==1) {
                    activity.ButMultipleStatusView.showEmpty();
                }
            }
        }

    }
}
