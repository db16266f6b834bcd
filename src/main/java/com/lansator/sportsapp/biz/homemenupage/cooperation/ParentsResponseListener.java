/*
 * Handles the merchant-list response. A network failure, unparseable JSON or a nonzero code shows
 * the error state, and a nonzero code also toasts the server message. An empty list shows the
 * empty state. Otherwise a new adapter is bound and the content state is shown.
 */
package com.lansator.sportsapp.biz.homemenupage.cooperation;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.cooperation.CooperationList;

class ParentsResponseListener extends AbStringHttpResponseListener {
    final CooperationActivity activity;

    ParentsResponseListener(CooperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.presenter.showError();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        CooperationList list = JsonHelper.fromJsonLenient(content, CooperationList.class);
        if (list == null) {
            activity.presenter.showError();
            return;
        } else if (list.getCode() != 0) {
            activity.presenter.showError();
            activity.showToast(list.getErrMsg());
            return;
        } else if (list.getData().size() == 0) {
            activity.presenter.showEmpty();
            return;
        }

        // This must come before the lock below, because it creates the adapter that the lock
        // applies to.
        activity.bindAdapter(list.getData());

        // Only the first entry is checked. If it is the user's merchant, the relate button is
        // hidden and the selection is locked.
        if (list.getData().get(0).isMyCaidian()) {
            activity.mRelateBtn.setVisibility(View.GONE);
            activity.adapter.setSelectionLocked(true);
        }

        activity.presenter.showContent();
    }
}
