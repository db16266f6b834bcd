/*
 * Binds a phone number to an account signed in through a third-party platform. The platform info
 * arrives in the intent from createIntent and supplies the avatar, nickname and ids. The
 * verify-code button calls sendVerifyCode; when it succeeds, the button is disabled for a
 * 60-second countdown. The next-step button calls bindPhone. A successful bind opens MainActivity.
 * A status of -8 opens ThirdPlatformRegisterActivity. Both paths set navigatingToRegister, which
 * stops onDestroy from logging out. If the user leaves any other way, the session is cleared and a
 * LoginEvent(false) is posted.
 */
package com.lansator.course.biz.account;

import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.course.R;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.account.RegisterVerifyCode;
import com.lansator.course.model.account.ThirdPlatformInfo;
import com.lansator.course.model.event.LoginEvent;
import com.lansator.course.widget.ClearEditText;
import com.lansator.course.widget.LoadingDialog;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity implements AccountCallback.LoginCallback, AccountCallback.VerifyCodeCallback {
    private static final String PARAMS_PLATFORM_INFO_KEY = "params_platform_info";

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.logo_iv)
    CircularImageView logoIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.username_et)
    ClearEditText usernameEt;
    @BindView(R.id.verify_code_tv)
    TextView verifyCodeTv;
    @BindView(R.id.verify_code_et)
    ClearEditText verifyCodeEt;
    /**
     * Read from the intent in onCreate and used without null checks afterwards, so the activity
     * must be started with createIntent.
     */
    private ThirdPlatformInfo platformInfo;
    private AccountApi bindApi;
    private LoadingDialog loadingDialog;
    /**
     * Set to true before leaving for MainActivity or the register page, so onDestroy keeps the
     * login state.
     */
    private boolean navigatingToRegister;
    private VerifyCodeTimer countDownTimer;

    /**
     * ThirdPlatformInfo travels as a Parcelable extra under PARAMS_PLATFORM_INFO_KEY.
     */
    public static Intent createIntent(Context context, ThirdPlatformInfo info) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(PARAMS_PLATFORM_INFO_KEY, info);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bind_mobile);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            platformInfo = intent.getExtras().getParcelable(PARAMS_PLATFORM_INFO_KEY);
        }


        new ToolbarHelper(this, toolBar, true).setTitle("绑定手机");
        loadingDialog = new LoadingDialog();
        bindApi = new AccountApi();
        // The timer holds the activity only weakly, so a running countdown does not keep the
        // activity alive.
        countDownTimer = new VerifyCodeTimer(this);

        Glide.with(this).load(platformInfo.getIcon()).asBitmap().into(logoIv);
        nameTv.setText(platformInfo.getNickname());
    }

    @OnClick({R.id.next_step_tv, R.id.verify_code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_step_tv:
                submitBindPhone();
                break;
            case R.id.verify_code_tv:
                requestVerifyCode();
                break;
        }
    }

    /**
     * The loading dialog is shown only after both checks pass, and onLoginResult dismisses it; the
     * empty string is the last value before the callback.
     */
    private void submitBindPhone() {
        String username = validatePhoneNumber();
        if (username == null) {
            return;
        }
        String verifyCode = verifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastHelper.getInstance(this).show("请输入验证码");
            return;
        }

        loadingDialog.show(getSupportFragmentManager(), null);
        bindApi.bindPhone(this, platformInfo.getOpenId(), platformInfo.getUnionId(), platformInfo.getAuthType(), verifyCode, username, "", this);
    }

    /**
     * Answers arrive in onVerifyCodeResult, which dismisses the dialog.
     */
    private void requestVerifyCode() {
        String username = validatePhoneNumber();
        if (username == null) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), null);
        bindApi.sendVerifyCode(this, username, this);
    }

    /**
     * Checks only that the text is non-empty and exactly 11 characters long: "12345678901" passes,
     * while "1234567890" gets the wrong-number toast. Returns null after showing a toast.
     */
    @Nullable
    private String validatePhoneNumber() {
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
    public void onVerifyCodeResult(boolean result, RegisterVerifyCode data) {
        loadingDialog.dismiss();
        // Success disables the button until the timer's onFinish enables it again. On failure, the
        // server's message is shown when data exists, otherwise a fixed fallback text.
        if (result) {
            verifyCodeTv.setEnabled(false);
            countDownTimer.start();
        } else {
            String msg = data != null ? data.getMessage() : "验证码获取失败";
            ToastHelper.getInstance(this).show(msg);
        }

    }

    @Override
    protected void onDestroy() {
        // Logs out, clears stored login info and tells subscribers the login is gone, unless the
        // user left through one of the onLoginResult paths.
        if (!navigatingToRegister) {
            UserManager.getInstance().logout((Context) this);
            UserManager.getInstance().clearLoginInfo(this);
            EventBus.getDefault().post(new LoginEvent(false));
        }
        // Cancels the countdown so it stops ticking after the screen closes.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onLoginResult(boolean result, LoginResult data) {
        loadingDialog.dismiss();
        // A null result is treated as failure before its status is read.
        if (data == null) {
            ToastHelper.getInstance(this).show("登录失败");
            return;
        }
        int status = data.getStatus();
        if (result) {
            navigatingToRegister = true;
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (status == -8) {
            navigatingToRegister = true;
            // The text passed on here is the phone number typed into usernameEt, and it becomes
            // the third argument to the register intent.
            String verifyCode = usernameEt.getText().toString();

            startActivity(ThirdPlatformRegisterActivity.createIntent(this, platformInfo, verifyCode));
        } else {
            ToastHelper.getInstance(this).show("登录失败");
        }
    }

    private static class VerifyCodeTimer extends CountDownTimer {

        private WeakReference<BindPhoneActivity> activityRef;

        VerifyCodeTimer(BindPhoneActivity activity) {
            // Runs for 60 seconds and ticks once per second.
            super(60000, 1000);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates, so 59400 ms left shows "59S".
            int i = (int) (l / 1000);
            if (activityRef != null) {
                activityRef.get().verifyCodeTv.setText(MessageFormat.format("{0}S", i));
            }
        }

        @Override
        public void onFinish() {
            // Restores the button's label and enables it again so a new code can be requested.
            if (activityRef != null) {
                activityRef.get().verifyCodeTv.setText("获取验证码");
                activityRef.get().verifyCodeTv.setEnabled(true);
            }
        }
    }
}
