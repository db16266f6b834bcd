/*
 * Lets a user attach a phone number to their account, or skip, and reports the outcome to the
 * calling activity through the result code. Text watchers keep the confirm button enabled only
 * while both the phone and code fields hold text. Tapping the code button sends a code through
 * BindMobileApi and, on an HTTP 200 reply with a body, starts a one-minute countdown that locks
 * the button. Confirming sends the phone and code, and only an HTTP 200 reply sets RESULT_OK and
 * closes the screen. Both API replies come back to this activity as callbacks, and each dismisses
 * the shared loading dialog.
 */
package com.lansator.course.biz.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.utils.MessageUtil;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.bindmobile.BindMobileApi;
import com.lansator.lib.widget.SimpleTextWatcher;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.account.LoginResult;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.course.widget.ClearEditText;
import com.lansator.course.widget.LoadingDialog;

import java.net.HttpURLConnection;
import java.util.Locale;

public class BindMobileActivity extends BaseActivity implements
        ApiCallbacks.ApiCallback,
        ApiCallbacks.LoginCallback {

    private static final String TAG = BindMobileActivity.class.getSimpleName();

    private static final int SKIP_REQUEST_CODE = 0x111;

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.phone_et)
    ClearEditText mPhoneEt;
    @BindView(R.id.verify_code_et)
    ClearEditText mVerifyCodeEt;
    @BindView(R.id.verify_code_tv)
    TextView       mVerifyCodeTv;
    @BindView(R.id.positive_tv)
    TextView       mPositiveTv;

    private BindMobileApi mBindMobileApi;
    private LoadingDialog mLoadingDialog;

    /**
     * Holds the most recently started countdown so onDestroy can cancel it; it stays null until
     * the first code send succeeds.
     */
    private SendCodeTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        ButterKnife.bind(this);

        ToolbarHelper helper = new ToolbarHelper(this, mToolBar, true);
        helper.setTitle("验证手机");
        // Skip leaves with RESULT_CANCELED, the same result as the back key, so the caller sees
        // RESULT_OK only after a successful bind.
        helper.addTextAction("跳过", SKIP_REQUEST_CODE, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        setupTextWatchers();

    }

    /**
     * Also creates the API client and the loading dialog, so it must run in onCreate after
     * ButterKnife.bind and before any click can reach requestVerifyCode or submitBindMobile.
     */
    private void setupTextWatchers() {
        mBindMobileApi = new BindMobileApi();
        mLoadingDialog = new LoadingDialog();

        mPhoneEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passing false keeps validation silent while typing, so error marks appear only
                // after an explicit tap.
                mPositiveTv.setEnabled(isInputValid(false));
            }
        });

        mVerifyCodeEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int startIndex, int length, int after) {
                mPositiveTv.setEnabled(isInputValid(false));
            }
        });
    }

    /**
     * True only when both fields are non-empty; because && short-circuits, an empty phone field
     * ends the check there, so with hint set only the phone error appears even if the code field
     * is also empty.
     */
    private boolean isInputValid(boolean hint) {
        return !TextUtils.isEmpty(checkPhone(hint)) && !TextUtils.isEmpty(checkVerifyCode(hint));

    }

    /**
     * Returns the raw phone text, or null when it is empty; no format check is made, so any
     * non-empty text passes.
     */
    @Nullable
    private String checkPhone(boolean alertHint) {
        String phone = mPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            if (alertHint) {
                mPhoneEt.setError("请输入手机号码");
            }
            return null;
        }
        return phone;
    }

    /**
     * Same rule as checkPhone, applied to the code field: empty gives null, and the error appears
     * only when alertHint is true.
     */
    private String checkVerifyCode(boolean alertHint) {
        String verifyCode = mVerifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            if (alertHint) {
                mVerifyCodeEt.setError("请输入验证码");
            }
            return null;
        }
        return verifyCode;
    }

    /**
     * The dialog shown here is dismissed in onSendCodeResult, whatever the outcome.
     */
    private void requestVerifyCode() {
        String phone = checkPhone(true);
        if (phone == null) {
            return;
        }


        mLoadingDialog.show(getSupportFragmentManager(), null);
        mBindMobileApi.sendVerifyCode(this, TAG, phone, this);
    }

    @Override
    public void onSendCodeResult(int statusCode, BindMobileCode result) {
        mLoadingDialog.dismiss();
        String msg;
        // The countdown starts only on HTTP 200 with a non-null body; any other status or a null
        // body shows a fixed network-error toast and leaves the code button enabled.
        if (statusCode == HttpURLConnection.HTTP_OK && result != null) {
            // 60000 ms in 1000 ms steps gives about one tick per second for one minute.
            mCountDownTimer = new SendCodeTimer(60000L, 1000L);
            mCountDownTimer.start();
            // The server message and the two fallback texts go to MessageUtil, which builds the
            // toast text.
            msg = MessageUtil.getMessage(true, result.getMessage(), "验证码发送成功", "验证码发送失败");
        } else {
            msg = "网络错误";
        }

        ToastHelper.getInstance(this).show(msg);
    }

    @OnClick({R.id.verify_code_tv, R.id.positive_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_code_tv:
                requestVerifyCode();
                break;
            case R.id.positive_tv:
                submitBindMobile();
                break;
        }
    }

    private void submitBindMobile() {
        // Passing true marks the empty field with an error before returning.
        if (!isInputValid(true)) {
            return;
        }

        String phone = mPhoneEt.getText().toString();
        String verifyCode = mVerifyCodeEt.getText().toString();
        mLoadingDialog.show(getSupportFragmentManager(), null);
        mBindMobileApi.bindMobile(this, TAG, phone, verifyCode, null, this);
    }

    @Override
    public void onBindResult(int statusCode, LoginResult result) {
        mLoadingDialog.dismiss();
        // The toast is shown whatever the status, so a failed bind still reports a message.
        String resultMessage = MessageUtil.getResultMessage(result, "绑定成功", "绑定失败");

        ToastHelper.getInstance(this).show(resultMessage);

        // Only HTTP 200 closes the screen; on any other status the user stays on it and can retry.
        if (statusCode == HttpURLConnection.HTTP_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a successful send, hence the null check; cancelling stops
        // ticks from reaching the views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * While it runs, it shows the remaining whole seconds on the code button and keeps the button
     * disabled and selected; when it ends, it restores the label and enables the button.
     */
    private class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 42700 ms left shows as 42s.
            mVerifyCodeTv.setText(String.format(Locale.CHINESE, "%ds", millisUntilFinished / 1000));
            mVerifyCodeTv.setEnabled(false);
            mVerifyCodeTv.setSelected(true);
        }

        @Override
        public void onFinish() {
            mVerifyCodeTv.setText("获取验证码");
            mVerifyCodeTv.setEnabled(true);
            mVerifyCodeTv.setSelected(false);
        }
    }
}
