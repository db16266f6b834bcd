/*
 * Handles the expert-list HTTP response for BasketballNewFM. On success it parses the JSON
 * leniently, and when the status is 1 and the list is non-empty it replaces the adapter's rows.
 * Any other status shows the server's message, and a body that does not parse shows a generic
 * failure toast. onFinish stops the refresh animation and hides the loading dialog.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.ExpertListModle;

class ExpertListResponseListener extends AbStringHttpResponseListener {
    final BasketballNewFM fragment;

    ExpertListResponseListener(BasketballNewFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // A failure only defers to the base class; the refresh and the loading dialog are closed
        // in onFinish.
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();

        fragment.springview.finishRefresh();
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {

        fragment.springview.finishRefresh();

        ExpertListModle modle = JsonHelper.fromJsonLenient(content, ExpertListModle.class);
        if (modle != null) {
            if (modle.getStatus() == 1) {
                ExpertListModle.DataEntity data = modle.getData();
                if (data != null) {
                    // An empty list keeps the rows already shown rather than clearing them.
                    if (data.getListProuct().size() > 0) {
                        fragment.adapter.clear();
                        fragment.adapter.addItems(data.getListProuct());
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            } else {
                ToastUtil.show(fragment.getActivity(), modle.getMsg(), Toast.LENGTH_SHORT);
                // a status of -1 drops the cached user
                if (modle.getStatus() == -1) {
                    AppState.user = null;
                }
            }
        } else {
            ToastUtil.show(fragment.getActivity(), R.string.referral_fail_tip1, Toast.LENGTH_SHORT);
        }
    }
}
