/*
 * Applies one page of followed experts to AttentionActivity. The body is parsed into the
 * activity's model field and the load-more flag is set from hasNext. The list is then replaced
 * when pageIndex is 1, or appended to otherwise, and the empty-state view shows when no rows
 * remain. The progress dialog and refresh spinner are closed in both onSuccess and onFinish, so
 * they close on failure too.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.myquestion.AttentionModel;

class AttentionResponseListener extends AbStringHttpResponseListener {
    final AttentionActivity activity;
    AttentionResponseListener(AttentionActivity activity) {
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
        AppLog.logInfo("aaaa",content);
        activity.mPtrFrameLayout.refreshComplete();
        // The parsed model is stored on the activity and overwrites the previous page's model,
        // even when parsing yields null.
        activity.model= JsonHelper.fromJsonLenient(content,AttentionModel.class);
        if(activity.model==null)
            return;
        // Anything other than code 0 with status 1 leaves the list and the empty-state view
        // untouched.
        if(activity.model.getCode()==0&&activity.model.getStatus()==1){
            if(activity.model.getData()==null)
                return;
            // Any nonzero hasNext keeps load-more on, and 0 turns it off. This runs before the
            // list null check, so it takes effect even when no list comes back.
            activity.mRecyclerView.setLoadmoreState(activity.model.getData().getHasNext()!=0);
            if(activity.model.getData().getList()==null)
                return;
            // On page 1 the old rows are cleared and the adapter is notified even if the new page
            // is empty, so a refresh that returns nothing empties the list. An empty later page
            // adds nothing.
            if(activity.pageIndex==1){
                activity.items.clear();
                activity.askAdapter.notifyDataSetChanged();
            }
            if(activity.model.getData().getList().size()>0){
                activity.items.addAll(activity.model.getData().getList());
                AppLog.logInfo("aaaa",activity.items.size());
                activity.askAdapter.notifyDataSetChanged();
            }
            activity.mNoData.setVisibility(activity.items.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
