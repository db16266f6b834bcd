/*
 * Dialog that links a mobile number. The user enters a phone number, requests an SMS code, types
 * the code and submits. onCreate reads the title flag and tips from the arguments and creates the
 * API objects and the loading dialog. onCreateView binds the views, onViewCreated adds input
 * watchers and applies the tips and title visibility, and onActivityCreated sizes the window and
 * requests the bind-status tip. Each request shows loadingDialog, and its callback dismisses it,
 * toasts a tip, and then either starts the 60-second resend countdown or closes the dialog and
 * notifies OnMobileBoundListener.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.callback.OddsApi;
import com.lansator.api.callback.AccountApi;
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.net.HttpURLConnection;
import java.util.Locale;

/**
 * The dialog passes itself to AccountApi, so the replies arrive in its own onSendCodeResult and
 * onBindResult.
 */
public class BindMobileDialog extends DialogFragment implements OddsApi.BindMobileView, OddsApi.BindResultCallback {
    /**
     * Passed as the tag on every AccountApi request.
     */
    private static final String TAG = BindMobileDialog.class.getSimpleName();
    /**
     * Argument keys read by onCreate and written by both factory methods.
     */
    private static final String SHOW_TITLE_KEY = "is_show_title";


    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.verify_code_tv)
    TextView verifyCodeTv;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.positive_tv)
    TextView positiveTv;
    @BindView(R.id.grab_success_tv)
    TextView grabSuccessTv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.bind_tips_tv)
    TextView bindTipsTv;

    private UserColumnApi columnApi;
    private AccountApi mobileApi;

    /**
     * Read from the arguments in onCreate; it decides whether grabSuccessTv is shown.
     */
    private boolean showTitle;
    private LoadingDialog2 loadingDialog;
    /**
     * Stays null until the first successful code send; each success creates and starts a new
     * 60-second timer.
     */
    private VerifyCodeCountDownTimer verifyTimer;

    /**
     * Returns the phone text as typed, or null when it is empty, and can mark the field with an
     * error. Only emptiness is checked.
     */
    @Nullable
    private String checkPhone(boolean isShowError) {
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            if (isShowError) {

                phoneEt.setError("请输入手机号码");
            }
            return null;
        }
        return phone;
    }

    /**
     * Works like checkPhone, but for the verification-code field.
     */
    private String checkVerifyCode(boolean isShowError) {
        String verifyCode = verifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            if (isShowError) {
                verifyCodeEt.setError("请输入验证码");
            }
            return null;
        }
        return verifyCode;
    }

    /**
     * With an empty phone it returns before the loading dialog is shown. Otherwise the dialog
     * stays up until onSendCodeResult dismisses it.
     */
    private void sendVerifyCode() {
        String phone = checkPhone(true);
        if (phone == null) {
            return;
        }

        loadingDialog.show(getChildFragmentManager(), null);

        mobileApi.sendSmsCode(getContext(), TAG, phone, this);
    }

    /**
     * Needs both fields non-empty, with errors shown, before anything is sent; the reply arrives
     * in onBindResult.
     */
    private void submitBind() {
        boolean b = validateInputs(true);
        if (!b) {
            return;
        }

        // The fields are read again because validateInputs only returns a boolean.
        String mobile = phoneEt.getText().toString();
        String code = verifyCodeEt.getText().toString();

        loadingDialog.show(getChildFragmentManager(), null);

        mobileApi.loginByMobileCode(getContext(), TAG, mobile, code, null, this);
    }

    /**
     * Factory without tips, so tips stays null and tipsTv keeps the text from its layout.
     */
    public static BindMobileDialog newInstance(boolean showTitle) {
        BindMobileDialog fragment = new BindMobileDialog();

        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_TITLE_KEY, showTitle);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Checks the phone first and stops there. For example, if both fields are empty, only phoneEt
     * gets an error and the method returns false.
     */
    final boolean validateInputs(boolean isShowError) {
        String phone = checkPhone(isShowError);
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        String verifyCode = checkVerifyCode(isShowError);
        if (TextUtils.isEmpty(verifyCode)) {
            return false;
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a window, nothing is styled and loadUserColumn is skipped as well.
        if (getDialog().getWindow() == null) return;
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Sets a dim of 0.4 behind the dialog; the FLAG_DIM_BEHIND added below is what makes the
        // dim apply.
        params.dimAmount = 0.4f;
        getDialog().getWindow().setAttributes(params);

        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The width is 88 percent of the screen: on a screen 1080 pixels wide, 0.88 times 1080 is
        // 950.4, which truncates to 950.
        int w = (int) (0.88f * ScreenUtil.getScreenWidth(getContext()));
        getDialog().getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Requests the bind status; the reply goes to BindMobileTipCallback, which holds this
        // dialog.
        loadUserColumn();
    }

    /**
     * Shared handler for the two clickable views; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.verify_code_tv, R.id.positive_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verify_code_tv:
                sendVerifyCode();
                break;

            case R.id.positive_tv:
                submitBind();
                break;
        }
    }

    private void loadUserColumn() {
        columnApi.loadMobileBindStatus(new BindMobileTipCallback(this));
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so the title flag
     * and tips have to arrive as arguments.
     */
    public BindMobileDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);
        Bundle bundle = getArguments();
        // Without arguments, showTitle stays false and tips stays null.
        if (bundle != null) {
            this.showTitle = bundle.getBoolean(SHOW_TITLE_KEY);
            this.tips = bundle.getString(TIPS_KEY);
        }
        // Created here so they exist before onActivityCreated or any click uses them.
        this.mobileApi = new AccountApi();
        this.loadingDialog = new LoadingDialog2();
        this.columnApi = new UserColumnApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.dialog_bind_mobile, container, false);
        // Fills the @BindView fields that onViewCreated and the later callbacks dereference.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls on the text view. The timer is null
        // if no code was ever sent.
        if (verifyTimer != null) {
            verifyTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        phoneEt.addTextChangedListener(new BindMobileInputWatcher(this));
        verifyCodeEt.addTextChangedListener(new BindMobileInputWatcherSecond(this));
        if (!TextUtils.isEmpty(this.tips)) {
            tipsTv.setText(this.tips);
        }
        // GONE rather than INVISIBLE, so a hidden title takes up no space.
        grabSuccessTv.setVisibility(this.showTitle ? View.VISIBLE : View.GONE);
    }

    private static final String TIPS_KEY = "tips";

    public static BindMobileDialog newInstanceWithTips(String tips, boolean showTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(TIPS_KEY, tips);
        bundle.putBoolean(SHOW_TITLE_KEY, showTitle);
        BindMobileDialog fragment = new BindMobileDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String tips;

    /**
     * Drives the verify-code view. Each tick shows the whole seconds left and disables the view;
     * finish restores the label and enables it again.
     */
    private class VerifyCodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public VerifyCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            verifyCodeTv.setText("获取验证码");
            verifyCodeTv.setEnabled(true);
            verifyCodeTv.setSelected(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time; for example, 59400 ms shows as "59s".
            verifyCodeTv.setText(String.format(Locale.CHINESE, "%ds", millisUntilFinished / 1000));
            verifyCodeTv.setEnabled(false);
            verifyCodeTv.setSelected(true);

        }
    }

    @Override
    public void onSendCodeResult(int status, BindMobileCode code) {
        loadingDialog.dismiss();
        String tip;
        // The countdown starts only when the status is HTTP 200 and a code object was returned.
        // The timer starts before the toast is shown.
        if (status == HttpURLConnection.HTTP_OK && code != null) {
            verifyTimer = new VerifyCodeCountDownTimer(60 * 1000, 1000);
            verifyTimer.start();
            // The tip comes from ResultMessageUtil, using the returned message and fixed success
            // and failure texts.
            tip = ResultMessageUtil.buildTip(true, code.getMessage(), "验证码发送成功", "验证码发送失败");
        } else {
            // Any other status, or a null code, is reported as a network error, and the countdown
            // does not start.
            tip = "网络错误";
        }
        ToastUtil.getInstance(getContext()).show(tip);
    }

    @Override
    public void onBindResult(int status, LoginResult result) {
        loadingDialog.dismiss();
        // The tip is built and toasted whatever the status is.
        String tip = ResultMessageUtil.buildResultTip(result, "关联成功", "关联失败");
        ToastUtil.getInstance(getContext()).show(tip);

        // Only HTTP 200 closes the dialog and reports the number; the listener gets the phone
        // field's text as it reads at that moment.
        if (status == HttpURLConnection.HTTP_OK) {
            dismiss();

            if (listener != null) {
                listener.onMobileBound(phoneEt.getText().toString());
            }
        }
    }

    /**
     * Optional; when it is null, a successful bind only closes the dialog.
     */
    private OnMobileBoundListener listener;

    public void setOnBindListener(OnMobileBoundListener listener) {
        this.listener = listener;
    }

    public interface OnMobileBoundListener {
        void onMobileBound(String mobile);
    }


}
