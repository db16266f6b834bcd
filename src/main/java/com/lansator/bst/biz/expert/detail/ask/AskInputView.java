/*
 * Drives the ask bar on an expert's detail screen: an inline text field and a send button, a popup
 * editor for longer input, and submission to the question API. Each tap passes a login check
 * first. When asking is not allowed, send opens the recharge page and tapping the field does
 * nothing. The helper classes in this package read and clear the package-visible fields here:
 * AskDismissListener and AskSelectListener act on popup events, and AskSubmitCallback finishes a
 * submission.
 */
package com.lansator.bst.biz.expert.detail.ask;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.lansator.bst.api.product.expert.question.ExpertQuestionApi;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.biz.ask.InputPopWin;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.Map;

public class AskInputView implements View.OnClickListener {

    private View view;
    /**
     * Package-visible so the dismiss, send and submit-callback helpers can read and clear the
     * shown text.
     */
    TextView inputTv;
    private TextView sendTv;

    Context context;

    private ExpertQuestionApi questionApi;
    private AskInfo askInfo;
    /**
     * Built on the first showAskDialog call and kept afterwards, so typed text survives between
     * openings; it stays null until then, which the submit callback checks.
     */
    InputPopWin askDialog;

    private FragmentManager fragmentManager;
    private LoadingDialog2 loadingDialog;

    /**
     * Optional; notified only after a successful submission, never on error.
     */
    OnAskSubmittedListener submitListener;

    /**
     * view must already contain input_tv and send_tv, and askInfo must be non-null, because
     * initViews looks up both views at once and fills them from askInfo.
     */
    public AskInputView(View view, AskInfo askInfo, FragmentManager fragmentManager) {
        this.view = view;
        this.askInfo = askInfo;
        this.context = view.getContext();
        this.fragmentManager = fragmentManager;
        questionApi = new ExpertQuestionApi(context);

        initViews();
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the view's context is an Activity; a failed login check drops the tap
        // entirely.
        if (!LoginChecker.checkLogin((Activity) context)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.send_tv) {
            // When asking is blocked, send opens the recharge page instead, and does nothing if no
            // recharge URL was given.
            if (askInfo.canAsk) {
                submitQuestion(inputTv.getText().toString());
            } else {
                if (!TextUtils.isEmpty(askInfo.getRechargeUrl())) {
                    ProfileNavigator.fragment(context, askInfo.getRechargeUrl());
                }
            }

        } else if (id == R.id.input_tv) {
            // Tapping the field opens the popup editor only when asking is allowed.
            if (askInfo.canAsk) {
                showAskDialog();
            }
        }
    }

    /**
     * Does nothing if showLoading never ran, since the dialog is only created there.
     */
    final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void initViews() {
        inputTv = view.findViewById(R.id.input_tv);
        sendTv = view.findViewById(R.id.send_tv);

        inputTv.setOnClickListener(this);
        sendTv.setOnClickListener(this);

        inputTv.setHint(askInfo.getUserTip());
        sendTv.setText(askInfo.getButtonText());
    }

    /**
     * One LoadingDialog2 instance is reused across submissions; it is shown without a tag.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(fragmentManager, null);
    }


    public void showAskDialog() {
        // The length filter (built with 100) and both listeners are attached once, at creation;
        // later calls only re-show the same popup anchored to view.
        if (askDialog == null) {
            String hint = askInfo.getUserTip();
            askDialog = new InputPopWin(context, askInfo.getButtonText(), hint);
            askDialog.addFilter(new InputPopWin.LengthLimitFilter(context, 100));
            askDialog.setDismissListener(new AskDismissListener(this));

            askDialog.setSendListener(new AskSelectListener(this));
        }
        askDialog.show(view);
    }

    /**
     * Shared by the send button and the popup's send action.
     */
    public void submitQuestion(String content) {
        // Empty input shows a toast and sends nothing, so no loading dialog appears.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.getInstance(context).show("请输入问题");
            return;
        }
        Map<String, String> map = new ParamMap<>();
        map.put("question", content);
        map.put("expertId", askInfo.getExpertId());
        // Loading is shown before the request so the callback's hideLoading has a dialog to
        // dismiss.
        showLoading();
        questionApi.saveQuestion(map, new AskSubmitCallback(this));
    }

    public void setSubmitListener(OnAskSubmittedListener submitListener) {
        this.submitListener = submitListener;
    }


    /**
     * Gson fills each annotated field from the snake_case key it names; canAsk gates both the
     * popup and submission in AskInputView.onClick.
     */
    public static class AskInfo {

        @SerializedName("my_total")
        private String myTotal;
        @SerializedName("recharge_url")
        private String rechargeUrl;
        @SerializedName("user_tip")
        private String userTip;
        @SerializedName("button_text")
        private String buttonText;
        @SerializedName("can_ask")
        private boolean canAsk;

        @SerializedName("ask_count")
        private String askCount;
        private String expertId;

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getExpertId() {
            return expertId;
        }

        public void setMyTotal(String myTotal) {
            this.myTotal = myTotal;
        }

        public void setRechargeUrl(String rechargeUrl) {
            this.rechargeUrl = rechargeUrl;
        }

        public void setUserTip(String userTip) {
            this.userTip = userTip;
        }

        public boolean isCanAsk() {
            return canAsk;
        }

        public void setCanAsk(boolean canAsk) {
            this.canAsk = canAsk;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        public String getMyTotal() {
            return myTotal;
        }

        public String getRechargeUrl() {
            return rechargeUrl;
        }

        public String getUserTip() {
            return userTip;
        }

        public void setAskCount(String askCount) {
            this.askCount = askCount;
        }

        public String getAskCount() {
            return askCount;
        }
    }

    /**
     * Fired by AskSubmitCallback only after the server reports no error for a question.
     */
    public interface OnAskSubmittedListener {
        void onAskSubmitted();
    }
}
