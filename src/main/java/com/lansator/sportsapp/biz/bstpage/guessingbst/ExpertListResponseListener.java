/*
 * Handles the product-list response for BasketBallActivity. On success it parses the JSON
 * leniently. When the status is 1 and the list is non-empty, it replaces the activity's expertList
 * in place and notifies the adapter. Any other status shows the server message, and status -1 also
 * clears AppState.user. Content that does not parse shows a fixed failure tip. onFinish stops the
 * list refresh and hides the progress dialog.
 */
package com.lansator.sportsapp.biz.bstpage.guessingbst;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ExpertListModle;

class ExpertListResponseListener extends AbStringHttpResponseListener {
    final BasketBallActivity activity;

    ExpertListResponseListener(BasketBallActivity a) {
        this.activity = a;
    }

    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.initViews().stopRefresh();
        this.activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {

        ExpertListModle expertModle = JsonHelper.fromJsonLenient(content,ExpertListModle.class);

        if (expertModle != null) {

            int status = expertModle.getStatus(); //状态，1:成功
            if (status == 1) {

                ExpertListModle.DataEntity dataEntity = expertModle.getData();
                // An empty or missing list leaves the items from the previous load on screen
                // instead of clearing them.
                if(dataEntity != null && dataEntity.getListProuct().size() > 0 ){
                    this.activity.expertList.clear();
                    this.activity.expertList.addAll(dataEntity.getListProuct());
                    // The adapter wraps this same list object, so notifying it is enough to redraw
                    // the new rows.
                    this.activity.adapter.notifyDataSetChanged();
                }


            } else {
                ToastUtil.showToast(activity, expertModle.getMsg(), Toast.LENGTH_SHORT);
                // Status -1 also drops the cached user after the message toast. Other non-1
                // statuses only show the toast.
                if (expertModle.getStatus() == -1) {
                    AppState.user = null;
                }
            }
        } else {
            // Reached when fromJsonLenient returns null, for example on content that is not valid
            // JSON.
            ToastUtil.showToast(activity, R.string.referral_fail_tip1, Toast.LENGTH_SHORT);
        }
    }
}
