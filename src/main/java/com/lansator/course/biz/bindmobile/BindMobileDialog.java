/*
 * Dialog that links a phone number to the account with an SMS-style verification code. The user
 * enters a phone number and taps verify_code_tv to request a code; a successful send starts a
 * 60-second countdown that locks that button. Every edit in either field re-checks the input and
 * enables positive_tv only when the phone matches the pattern and a code is present. Submitting
 * shows the loading dialog and calls BindMobileApi. Both requests answer through the ApiCallbacks
 * methods, which dismiss the loading dialog and show a toast; on HTTP 200 a bind closes the dialog
 * and reports the phone to the listener.
 */
package com.lansator.course.biz.bindmobile;

import com.lansator.lib.widget.SimpleTextWatcher;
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

import com.lansator.course.R;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.utils.MessageUtil;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.model.account.LoginResult;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.course.widget.LoadingDialog;

import java.net.HttpURLConnection;
import java.util.Locale;

/**
 * 绑定手机
 */
public class BindMobileDialog extends DialogFragment implements ApiCallbacks.ApiCallback, ApiCallbacks.LoginCallback {
    private static final String TAG = "BindMobileDialog";

    /**
     * Argument key under which newInstance stores showTitle and onCreate reads it back.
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
    private boolean showTitle;//是否显示标题
    private BindMobileApi requester;
    /**
     * Created once in onCreate, and the same instance is shown for both the code request and the
     * bind request.
     */
    private LoadingDialog loadingDialog;

    /**
     * Passes showTitle through the fragment arguments rather than a field, so the value is
     * restored when the system recreates the fragment.
     */
    public static BindMobileDialog newInstance(boolean showTitle) {
        BindMobileDialog dialog = new BindMobileDialog();
        Bundle args = new Bundle();
        args.putBoolean(SHOW_TITLE_KEY, showTitle);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.NotAnimation);

        Bundle args = getArguments();
        if (args != null) {
            // Falls back to false when the key is absent.
            showTitle = args.getBoolean(SHOW_TITLE_KEY);
        }
        requester = new BindMobileApi();
        loadingDialog = new LoadingDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_bind_mobile, container, false);
        // Fills the @BindView fields and routes clicks on verify_code_tv and positive_tv to
        // onClick.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        phoneEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validates with showMsg false, so no error text appears while the user is still
                // typing.
                positiveTv.setEnabled(isInputValid(false));
            }
        });

        verifyCodeEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                positiveTv.setEnabled(isInputValid(false));
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a window the dialog keeps its default dim, size and touch behaviour.
        if (getDialog().getWindow() == null) return;
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.4f;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The width is 88% of the screen width; for example, 1080 px gives (int) 950.4 = 950 px,
        // and the height wraps the content.
        int width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.88f);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.verify_code_tv,R.id.positive_tv})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.positive_tv:
                submit();
                break;
            case R.id.verify_code_tv:
                sendVerifyCode();
                break;
        }
    }

    /**
     * The phone is checked first, and the check stops there, so when the phone is invalid the code
     * field is never examined or flagged.
     */
    private boolean isInputValid(boolean showMsg) {
        if (TextUtils.isEmpty(getValidPhone(showMsg))) {
            return false;
        }
        if (TextUtils.isEmpty(getVerifyCodeInput(showMsg))) {
            return false;
        }
        return true;
    }

    //校验输入后提交绑定
    private void submit() {
        // With showMsg true, the first failing field gets an error message and nothing is sent.
        if (!isInputValid(true)) return;
        String phone = phoneEt.getText().toString();
        String code = verifyCodeEt.getText().toString();
        loadingDialog.show(getChildFragmentManager(), null);
        requester.bindMobile(getContext(), TAG, phone, code, null, this);
    }

    private String getVerifyCodeInput(boolean showMsg) {
        String code = verifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            if (showMsg) {
                verifyCodeEt.setError("请输入验证码");
            }
            return null;
        }
        return code;
    }

    /**
     * Holds the current countdown. Each successful send replaces it, and onDestroy cancels it.
     */
    private VerifyCodeTimer verifyCodeTimer;

    private void sendVerifyCode() {
        // The result is null when the field is empty or fails the pattern, and the error has
        // already been set on phoneEt.
        String phone = getValidPhone(true);
        if (phone == null) return;
        loadingDialog.show(getChildFragmentManager(), null);
        requester.sendVerifyCode(getContext(), TAG, phone, this);
    }

    @Nullable
    private String getValidPhone(boolean showMsg) {
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            if (showMsg)
                phoneEt.setError("请输入手机号码");
            return null;
        }
        // The number needs 11 digits, starting with 1 and then a digit from 3 to 9: 13812345678
        // passes, while 12812345678 or a 10-digit number fails.
        if (!phone.matches("^1[3456789]\\d{9}$")) {
            if (showMsg)
                phoneEt.setError("请输入正确的手机号码");
            return null;
        }
        return phone;
    }

    @Override
    public void onSendCodeResult(int status, BindMobileCode data) {
        loadingDialog.dismiss();
        // When the status is not 200 or data is null, this default message is shown and no
        // countdown starts.
        String msg = "网络错误";
        if (status == HttpURLConnection.HTTP_OK && data != null) {
            // The countdown runs for 60 000 ms and ticks every 1 000 ms.
            verifyCodeTimer = new VerifyCodeTimer(60 * 1000, 1000);
            verifyCodeTimer.start();
            msg = MessageUtil.chooseMessage(true, data.getMessage(), "验证码发送成功", "验证码发送失败");
        }
        ToastHelper.getInstance(getContext()).show(msg);
    }

    @Override
    public void onBindResult(int status, LoginResult data) {
        loadingDialog.dismiss();
        // The toast is shown whatever the status is; only the text depends on data.
        String msg = MessageUtil.getResultMessage(data, "绑定成功", "绑定失败");
        ToastHelper.getInstance(getContext()).show(msg);
        // Only HTTP 200 closes the dialog and notifies the listener, which is handed the raw text
        // of the phone field.
        if (status == HttpURLConnection.HTTP_OK) {
            dismiss();
            if (listener != null) {
                listener.onBindSuccess(phoneEt.getText().toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to verifyCodeTv after the fragment is
        // destroyed.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
    }

    private OnBindSuccessListener listener;

    private class VerifyCodeTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining milliseconds are divided by 1000 and truncated, so 45 300 ms shows
            // "45s". The button stays disabled and selected for as long as the countdown runs.
            verifyCodeTv.setText(String.format(Locale.CHINESE, "%ds", millisUntilFinished / 1000));
            verifyCodeTv.setEnabled(false);
            verifyCodeTv.setSelected(true);
        }

        @Override
        public void onFinish() {
            // Restores the button's label and re-enables it so that a new code can be requested.
            verifyCodeTv.setText("获取验证码");
            verifyCodeTv.setEnabled(true);
            verifyCodeTv.setSelected(false);
        }
    }

    /**
     * The listener is optional: if it is never set, a successful bind only closes the dialog.
     */
    public void setListener(OnBindSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnBindSuccessListener {
        void onBindSuccess(String phone);
    }
}
