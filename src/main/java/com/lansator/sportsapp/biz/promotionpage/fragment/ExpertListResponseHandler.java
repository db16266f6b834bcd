/*
 * Handles the string response of the expert list request for NewReferralListFragment by writing
 * straight into that fragment's fields. Both outcomes end the SpringView refresh and dismiss the
 * loading dialog when the fragment is visible to the user. A parsed status of 1 refills the
 * adapter or shows the no-data view. Any other status shows the server message, and -1 also clears
 * AppState.user.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ExpertListModle;

class ExpertListResponseHandler extends AbStringHttpResponseListener {
  /**
   * The fragment whose views, adapter and lists every callback updates in place.
   */
  final NewReferralListFragment fragment;
    ExpertListResponseHandler(NewReferralListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // The pull indicator is ended on failure as well as on success.
        fragment.springview.finishRefresh();
        // 在这里进行异常处理
        if (fragment.getUserVisibleHint()) {
            fragment.loadingDialog.dismiss();
        }

    }

    @Override//当请求结束时被调用
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        fragment.springview.finishRefresh();
        // The dialog is dismissed only while the fragment reports itself visible to the user.
        if (fragment.getUserVisibleHint()) {
            fragment.loadingDialog.dismiss();
        }
        // Refresh and dialog are ended before this check, so they still close when the result is
        // then dropped.
        if (fragment.isDetached()) return;
        Log.i("aaa", "产品列表url:返回数据" + content);
        // A null result goes to the generic failure toast at the end.
        ExpertListModle data = JsonHelper.fromJsonLenient(content, ExpertListModle.class);
        if (null != data) {
            if (data.getStatus() == 1) {
                ExpertListModle.DataEntity dataRecommDatas = data.getData();
                if (null != dataRecommDatas && dataRecommDatas.getListProuct().size() > 0) {
                    if (null!=fragment.tvNodata)fragment.tvNodata.setVisibility(View.GONE);
                    // The adapter is cleared before adding, so a refresh replaces the rows instead
                    // of appending duplicates.
                    fragment.adapter.clear();
                    fragment.adapter.addItems(dataRecommDatas.getListProuct());
                    fragment.adapter.notifyDataSetChanged();

                } else {
                    // Missing or empty data clears both expertList and the adapter, so rows from
                    // an earlier load do not stay on screen.
                    if (null!=fragment.tvNodata)fragment.tvNodata.setVisibility(View.VISIBLE);
                    fragment.expertList.clear();
                    fragment.adapter.clear();
                    fragment.adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.showToast(fragment.getActivity(), data.getMsg(), Toast.LENGTH_SHORT);
                // Status -1 also drops the user held in AppState; other non-1 statuses only show
                // the message.
                if (data.getStatus() == -1) {
                    AppState.user = null;
                }
            }
        } else {
            ToastUtil.showToast(fragment.getActivity(), R.string.referral_fail_tip1, Toast.LENGTH_SHORT);
        }

    }
}
