/*
 * Coordinates paying for an expert question. onPayClick checks login, shows a loading dialog and
 * fetches pay info. QuestionPayCallback then hides the loading dialog and calls showPayDialog. The
 * dialog reports completion back here, because the manager is its result listener, and the manager
 * forwards that event to its own optional payFinishedListener.
 */
package com.lansator.bst.biz.expert.detail.questionpay;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.lansator.bst.api.product.expert.question.ExpertQuestionApi;
import com.lansator.bst.biz.expert.detail.question.QuestionPayListener;
import com.lansator.bst.model.product.expert.question.ExpertQuestionItem;
import com.lansator.bst.model.product.expert.question.ExpertQuestionPayInfo;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.Map;

public class QuestionPayManager implements QuestionPayListener, PayFinishedListener {

    /**
     * Package-visible for QuestionPayCallback's toasts; onPayClick casts it to Activity for the
     * login check.
     */
    Context context;

    /**
     * Tag given to every pay dialog added by showPayDialog.
     */
    private String fragmentTag;
    private FragmentManager fragmentManager;
    private ExpertQuestionApi questionApi;
    private PayFinishedListener payFinishedListener;
    private LoadingDialog2 loadingDialog;

    public QuestionPayManager(Context context, String fragmentTag, FragmentManager fragmentManager) {
        this.fragmentTag = fragmentTag;
        this.fragmentManager = fragmentManager;
        this.context = context;
        questionApi = new ExpertQuestionApi(context);
    }

    @Override
    public void onPayFinished() {
        if (payFinishedListener != null) {
            payFinishedListener.onPayFinished();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(fragmentManager, null);
    }

    public void setPayFinishedListener(PayFinishedListener payFinishedListener) {
        this.payFinishedListener = payFinishedListener;
    }

    @Override
    public void onPayClick(ExpertQuestionItem questionItem) {
        // When the user is not logged in, nothing is shown or requested.
        if (!LoginChecker.checkLogin((Activity) context)) {
            return;
        }
        // One loading dialog instance is created on first use and reused for later clicks.
        showLoading();
        Map<String, String> map = new ParamMap<>();
        map.put("questionId", questionItem.getId());
        questionApi.getPayInfo(map, new QuestionPayCallback(this, questionItem));
    }

    void showPayDialog(ExpertQuestionPayInfo info) {
        ExpertQuestionPayDialog dialog = ExpertQuestionPayDialog.newInstance(info);
        dialog.setResultListener(this);
        // Added with state loss allowed, because the network response may arrive after the host
        // has saved its state.
        fragmentManager.beginTransaction().add(dialog, fragmentTag).commitAllowingStateLoss();
    }

    /**
     * Dismisses with state loss allowed for the same reason; it does nothing if no request has run
     * yet.
     */
    final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

}
