/*
 * Applies one page of questions to ListenAndAskActivity's shared items list. It sets load-more
 * from hasNext, clears the list when pageIndex is 1, and appends the page. It then notifies the
 * adapter that matches the activity's type: listenAdapter for 0, askAdapter for 1. The progress
 * dialog and refresh spinner are closed in both onSuccess and onFinish.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

import java.util.List;

class ListenAndAskConsultResponseListener extends AbStringHttpResponseListener {
    final ListenAndAskActivity activity;
    ListenAndAskConsultResponseListener(ListenAndAskActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
        activity.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        activity.dismissProgressDialog();
        activity.mPtrFrameLayout.refreshComplete();
        ConsultModel model= JsonHelper.fromJsonLenient(content,ConsultModel.class);
        // Only the code is checked here, not the status field.
        if(model!=null&&model.getCode()==0){
            activity.mRecyclerView.setLoadmoreState(model.getData().getHasNext()!=0);
            List<ConsultModel.QuestionsEntity> list=model.getData().getQuestions();
            if(list==null)
                return;
            if(activity.pageIndex==1){
                activity.items.clear();
            }
            // The page-1 clause refreshes the adapter after clearing even when the first page is
            // empty, so a refresh returning zero questions still shows an empty list. An empty
            // later page changes nothing, and a type other than 0 or 1 updates items without
            // notifying any adapter.
            if(list.size()>0 || activity.pageIndex==1){
                activity.items.addAll(list);
                if(activity.type==0){
                    activity.listenAdapter.notifyDataSetChanged();
                }else if(activity.type==1){
                    activity.askAdapter.notifyDataSetChanged();
                }
            }
            activity.mNoData.setVisibility(activity.items.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
