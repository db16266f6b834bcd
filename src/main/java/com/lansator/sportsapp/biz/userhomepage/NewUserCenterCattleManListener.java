/*
 * Handles a paged list response for the user center by parsing it leniently into CattleManModel
 * and adding each entry to the activity's shared userCenterList as a type-2 UserCenterModel row.
 * It reads and writes the activity's pageIndex, so page 1 replaces the list and later pages append
 * to it.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.usercenter.UserCenterModel;

import java.util.List;

/**
 * 功能介绍：新用户中心
 */
 class NewUserCenterCattleManListener extends AbStringHttpResponseListener {

     final NewUserCenterActivity activity;

     NewUserCenterCattleManListener(NewUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onFailure(int statusCode, String content, Throwable error) {
         super.onFailure(statusCode, content, error);
         // A failed first page shows the empty state on ButMultipleStatusView, not an error state.
        if(activity.pageIndex>1){
            // This undoes the increment made before a load-more request, so a failed page 3 drops
            // back to 2 and the next scroll asks for 3 again.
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
        CattleManModel model = JsonHelper.fromJsonLenient(content,CattleManModel.class);
        if(model!=null&&model.getStatus()==1){

            List<CattleManModel.DataEntity> data=model.getData();
            if(data!=null&&data.size()>0){
                activity.ButMultipleStatusView.showContent();
                // The server's hasNext decides whether load-more stays enabled after this page.
                activity.mRecyclerView.setRefres(model.isHasNext());
                if(activity.pageIndex==1){
                    activity.userCenterList.clear();
                }
                for (CattleManModel.DataEntity item:data) {
                    activity.userCenterList.add(new UserCenterModel(2,item));
                }

                activity.adapter.notifyDataSetChanged();
            }else if(activity.pageIndex==1){

                activity.ButMultipleStatusView.showEmpty();
            }else {
                // An empty later page only turns load-more off and keeps the rows already shown.
                activity.mRecyclerView.setRefres(false);
            }

        }else if(model!=null) {
            // A parsed response whose status is not 1 shows the server's message, while unparsable
            // content changes nothing.
            ToastUtil.makeText(activity,model.getMsg()).show();
        }
    }
}
