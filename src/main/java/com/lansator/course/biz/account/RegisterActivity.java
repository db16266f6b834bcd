/*
 * Lets a user register with a phone number, a verify code and a password typed twice. Clicks on
 * the verify-code and register views reach onViewClicked. Both paths check the phone first, show
 * loadingDialog and call AccountApi with this activity as the callback. On success,
 * onVerifyCodeResult starts a 60-second countdown that disables the code view and shows the
 * seconds left. On success, onRegisterResult saves the account, starts ShopBindService when the
 * user has no shop and opens HomeActivity. onDestroy cancels the timer so it no longer updates the
 * views.
 */
package com.lansator.course.biz.account;

import android.content.Intent;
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
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.home.HomeActivity;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.account.RegisterVerifyCode;
import com.lansator.course.model.account.User;
import com.lansator.course.widget.ClearEditText;
import com.lansator.course.widget.LoadingDialog;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

public class RegisterActivity extends BaseActivity implements AccountCallback.VerifyCodeCallback, AccountCallback.RegisterCallback {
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
    @BindView(R.id.password_2_et)
    ClearEditText password2Et;
    @BindView(R.id.register_tv)
    TextView registerTv;

    private AccountApi presenter;
    /**
     * Created once in onCreate and started again after each successful code request.
     */
    private CodeCountDownTimer countDownTimer;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        new ToolbarHelper(this, toolBar, true).setTitle("注册");
        presenter = new AccountApi();
        countDownTimer = new CodeCountDownTimer(this);
        loadingDialog = new LoadingDialog();
    }

    @OnClick({R.id.verify_code_tv, R.id.register_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_code_tv:
                requestVerifyCode();
                break;
            case R.id.register_tv:
                register();
                break;
            default:
                break;

        }
    }

    /**
     * The checks run in order (phone, code, password, repeat password, then equality) and stop at
     * the first failure with a toast. Only when all of them pass is the dialog shown and the
     * request sent, which is why onRegisterResult dismisses the dialog.
     */
    private void register() {
        String phone = validatePhone();
        if (phone == null) return;
        String verifyCode = verifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastHelper.getInstance(this).show("请输入验证码");
            return;
        }
        String pwd = passwordEt.getText().toString();
        String pwd2 = password2Et.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastHelper.getInstance(this).show("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            ToastHelper.getInstance(this).show("请输入重复密码");
            return;
        }
        if (!TextUtils.equals(pwd, pwd2)) {
            ToastHelper.getInstance(this).show("密码不相等");
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), null);
        presenter.register(this, phone, pwd, verifyCode, this);
    }

    private void requestVerifyCode() {
        String phone = validatePhone();
        if (phone == null) return;
        loadingDialog.show(getSupportFragmentManager(), null);
        presenter.sendVerifyCode(this, phone, this);
    }

    /**
     * Returns the phone text, or null after showing a toast. The only format check is a length of
     * exactly 11 characters, so 10 or 12 characters are rejected but any 11 characters pass.
     */
    @Nullable
    private String validatePhone() {
        String phone = usernameEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.getInstance(this).show("请输入手机号");
            return null;
        }
        if (phone.length() != 11) {
            ToastHelper.getInstance(this).show("请输入正确手机号");
            return null;
        }
        return phone;
    }

    @Override
    public void onVerifyCodeResult(boolean isSuccess, RegisterVerifyCode data) {
        // Dismissed on both success and failure, because requestVerifyCode showed it before
        // sending.
        loadingDialog.dismiss();
        if (isSuccess) {
            // The view stays disabled until the timer's onFinish enables it again, so no new code
            // can be requested during the countdown.
            verifyCodeTv.setEnabled(false);
            countDownTimer.start();
        } else {
            String msg = "验证码获取失败";
            // The server's message replaces the default text only when a result object came back.
            if (data != null) {
                msg = data.getMessage();
            }
            ToastHelper.getInstance(this).show(msg);
        }
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Counts down 60 seconds in 1-second ticks. It is static and holds the activity through a
     * WeakReference, so the running timer does not keep a strong reference to the activity.
     */
    private static class CodeCountDownTimer extends CountDownTimer {
        private WeakReference<RegisterActivity> activityRef;

        CodeCountDownTimer(RegisterActivity activity) {
            super(60 * 1000, 1000);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction; for example, 59400 ms left shows as 59S.
            int second = (int) (millisUntilFinished / 1000);
            if (null != activityRef) {
                TextView tv = activityRef.get().verifyCodeTv;
                tv.setText(MessageFormat.format("{0}S", second));
            }
        }

        @Override
        public void onFinish() {
            if (null != activityRef) {
                TextView tv = activityRef.get().verifyCodeTv;
                tv.setText("获取验证码");
                tv.setEnabled(true);
            }
        }
    }

    @Override
    public void onRegisterResult(boolean isSuccess, LoginResult result) {
        loadingDialog.dismiss();
        // On failure, the server's message is used when a result exists, and a default failure
        // text otherwise.
        ToastHelper.getInstance(this).show(isSuccess ? "注册成功" : (result != null ? result.getMsg() : "注册失败"));
        if (isSuccess) {
            String username = usernameEt.getText().toString();
            String pwd = passwordEt.getText().toString();
            // The credentials are read back from the input fields and saved before leaving the
            // screen.
            UserManager.getInstance().saveAccount(this, username, pwd);

            User user = result.getData();
            // An empty shop id and "0" both mean that no shop is bound; ShopBindService repeats
            // the same test before it binds.
            if (TextUtils.isEmpty(user.getShopId()) || TextUtils.equals(user.getShopId(), "0")) {
                //绑定门店
                startService(new Intent(this, ShopBindService.class));
            }

            Intent intent = new Intent(this, HomeActivity.class);
            // If a HomeActivity is already in the task, CLEAR_TOP removes the activities above it
            // instead of stacking a new one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
