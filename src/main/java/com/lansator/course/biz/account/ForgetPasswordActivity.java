/*
 * Resets a password using a phone number, an SMS verify code and a new password. Both taps go
 * through onViewClicked, and each path first checks the phone number with getValidUsername, then
 * shows the loading dialog and calls AccountApi with this activity as the callback. The matching
 * result method dismisses the dialog. A successful code request disables the code button and
 * starts a 60-second ForgetPasswordTimer, which shows the seconds left and re-enables the button
 * when it finishes; onDestroy cancels it. A successful reset shows a toast and closes the screen.
 */
package com.lansator.course.biz.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.account.RegisterVerifyCode;
import com.lansator.course.model.account.ResetPasswordResult;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.widget.ClearEditText;
import com.lansator.course.widget.LoadingDialog;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

public class ForgetPasswordActivity extends BaseActivity implements AccountCallback.VerifyCodeCallback, AccountCallback.ResetPasswordCallback {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @BindView(R.id.username_et)
    EditText usernameEt;

    @BindView(R.id.verify_code_tv)
    TextView verifyCodeTv;

    @BindView(R.id.verify_code_et)
    ClearEditText verifyCodeEt;

    @BindView(R.id.password_et)
    ClearEditText passwordEt;

    private LoadingDialog loadingDialog;

    private ForgetPasswordTimer verifyCodeTimer;

    private AccountApi accountApi;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forget_password);
        // Binding must come after setContentView so the @BindView fields are found in the inflated
        // layout; every handler below relies on those fields.
        ButterKnife.bind(this);

        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolBar, true);
        toolbarHelper.setTitle("重置密码");

        accountApi = new AccountApi();
        loadingDialog = new LoadingDialog();
        // One timer is made here and reused, and each CountDownTimer.start begins again from the
        // full 60 seconds.
        verifyCodeTimer = new ForgetPasswordTimer(this);
    }

    @OnClick({R.id.positive_tv, R.id.verify_code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.positive_tv:
                submitResetPassword();
                break;
            case R.id.verify_code_tv:
                requestVerifyCode();
                break;
        }
    }

    /**
     * Checks run in the order phone, code, password. The first failure shows its toast and returns
     * before any network call, so one tap shows at most one message.
     */
    private void submitResetPassword() {
        String username = getValidUsername();
        if (username == null) {
            return;
        }
        String code = verifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastHelper.getInstance(this).show("请输入验证码");
            return;
        }
        String pass = passwordEt.getText().toString();
        if (TextUtils.isEmpty(pass)) {
            ToastHelper.getInstance(this).show("请输入密码");
            return;
        }
        // The dialog is shown before the request, so the dismiss in onResetPasswordResult has
        // something to close.
        loadingDialog.show(getSupportFragmentManager(), null);
        accountApi.resetPassword(this, username, pass, code, this);
    }

    private void requestVerifyCode() {
        String username = getValidUsername();
        if (username == null) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), null);
        accountApi.sendVerifyCode(this, username, this);
    }

    /**
     * Returns null after a toast when the field is empty or not exactly 11 characters long. Only
     * the length is checked, not which characters are used.
     */
    @Nullable
    private String getValidUsername() {
        String username = usernameEt.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastHelper.getInstance(this).show("请输入手机号");
            return null;
        }
        if (username.length() != 11) {
            ToastHelper.getInstance(this).show("请输入正确手机号");
            return null;
        }
        return username;
    }

    @Override
    public void onVerifyCodeResult(boolean success, RegisterVerifyCode verifyCode) {
        loadingDialog.dismiss();
        if (success) {
            // Disabling here blocks further requests until onFinish re-enables the button; onTick
            // only changes the text.
            verifyCodeTv.setEnabled(false);
            verifyCodeTimer.start();
        } else {
            // Uses the server's message when a verify-code object came back, otherwise a fixed
            // failure text.
            String msg = verifyCode != null ? verifyCode.getMessage() : "验证码获取失败";
            ToastHelper.getInstance(this).show(msg);
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling first stops later ticks from touching the views of a destroyed activity.
        verifyCodeTimer.cancel();
        super.onDestroy();
    }

    /**
     * The class is static and holds only a WeakReference, so a running countdown does not keep the
     * activity reachable on its own.
     */
    private static class ForgetPasswordTimer extends CountDownTimer {

        private WeakReference<ForgetPasswordActivity> activityRef;

        ForgetPasswordTimer(ForgetPasswordActivity activity) {
            // 60 000 ms in total, with a tick every 1 000 ms.
            super(60 * 1000, 1000);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59 400 ms left shows as "59S".
            int timeLeft = (int) (millisUntilFinished / 1000);
            if (activityRef != null) {
                activityRef.get().verifyCodeTv.setText(MessageFormat.format("{0}S", timeLeft));
            }
        }

        @Override
        public void onFinish() {
            if (activityRef != null) {
                activityRef.get().verifyCodeTv.setText("获取验证码");
                activityRef.get().verifyCodeTv.setEnabled(true);
            }
        }
    }

    @Override
    public void onResetPasswordResult(boolean success, ResetPasswordResult result) {
        loadingDialog.dismiss();

        // On success a fixed message is shown. On failure the server's message from result is
        // shown, or a fixed fallback when result is null.
        String msg = success ? "重置密码成功" : (result != null ? result.getMsg() : "重置密码失败");
        ToastHelper.getInstance(this).show(msg);

        if (success) {
            finish();
        }
    }
}
