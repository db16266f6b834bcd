/*
 * Submits a bet from the bet dialog and, on success, opens PublishPromotionActivity. The intent
 * carries a FilterGroup built from the buffer's text, the number 6, the fragment's score, the
 * given selections and a fixed label. loadingDialog3 brackets the request, and any result other
 * than code 0 with status 1 toasts the server message and leaves the dialog open.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.ballkingpage.other.FilterGroup;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;

import java.util.ArrayList;

class BetDialogSubmitListener extends AbStringHttpResponseListener {
    final BetDialogFragment fragment;
    /**
     * Turned into text only in onSuccess, so its content when the response arrives is what
     * FilterGroup receives.
     */
    final StringBuffer buffer;
    final ArrayList list;

    BetDialogSubmitListener(BetDialogFragment fragment, StringBuffer buffer, ArrayList selectionEntities) {
        this.fragment = fragment;
        this.buffer = buffer;
        list = selectionEntities;
    }

    @Override
    public void onFinish() {
        // Once the fragment is detached, both the base onFinish and the dialog dismissal are
        // skipped.
        if (fragment.isDetached()) return;
        super.onFinish();
        fragment.loadingDialog3.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog3.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        if (fragment.isDetached()) return;
        super.onSuccess(statusCode, content);
        AppLog.debug("aaa", "投注结果：" + content);
        ABaseModel abaseModel =
                JsonHelper.fromJson(content, ABaseModel.class);
        if (abaseModel == null || abaseModel.getCode() != 0 || abaseModel.getStatus() != 1) {
            if (abaseModel != null)
                fragment.showToast(abaseModel.getMsg());
            return;
        }
        // A missing or finishing activity cannot start the next screen, so the dialog stays as it
        // is.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        fragment.startActivity(PublishPromotionActivity.createIntent
                (fragment.getActivity(),
                        new FilterGroup(buffer.toString(), 6, fragment.score, list, "亚盘")));
        fragment.dismiss();
    }
}
