/*
 * Verifies a phone number for a user arriving from a third-party login and binds it to that
 * third-party account. The platform identity arrives as a ThirdPlatformInfo parcel under
 * EXTRA_THIRD_PLATFORM_INFO; without it the confirm button does nothing. The code button validates
 * the number, sends a code through BindMobileApi and, on HTTP 200, starts a one-minute countdown.
 * Confirm sends the phone, the code, the optional invitation code and the platform identity
 * through AccountApi.bindPhone. The login callback then opens the main screen, moves to
 * third-party registration when the status is -8, or shows a failure toast.
 */
package com.lansator.course.biz.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbStrUtil;
import com.lansator.course.R;
import com.lansator.course.utils.MessageUtil;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.account.RegisterActivity;
import com.lansator.course.biz.account.ThirdPlatformRegisterActivity;
import com.lansator.course.biz.bindmobile.BindMobileApi;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.account.ThirdPlatformInfo;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.course.widget.ClearEditText;
import com.lansator.course.widget.LoadingDialog;

import java.net.HttpURLConnection;
import java.util.Locale;

public class VerifyPhoneActivity extends BaseActivity implements AccountCallback.LoginCallback, ApiCallbacks.LoginCallback {

    /**
     * Used as the request tag for code sends, so these requests carry the registration screen's
     * name instead of this one's.
     */
    private static final String REGISTER_ACTIVITY_NAME = RegisterActivity.class.getSimpleName();
    public static final String EXTRA_THIRD_PLATFORM_INFO = "third_platform_info";

    @BindView(R.id.tool_bar)
    Toolbar      mToolBar;
    @BindView(R.id.username_et)
    ClearEditText mUsernameEt;
    @BindView(R.id.verify_code_et)
    ClearEditText mVerifyCodeEt;
    @BindView(R.id.verify_code_tv)
    TextView      mVerifyCodeTv;
    @BindView(R.id.invitation_et)
    ClearEditText mInvitationEt;

    private LoadingDialog mLoadingDialog;
    private BindMobileApi mBindMobileApi;
    private ThirdPlatformInfo mThirdPlatformInfo;
    private AccountApi mThirdPartyApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        ButterKnife.bind(this);

        ToolbarHelper helper = new ToolbarHelper(this, mToolBar, true);
        helper.setTitle("手机验证");

        mBindMobileApi = new BindMobileApi();
        mThirdPartyApi = new AccountApi();

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // A missing intent or missing extras leave mThirdPlatformInfo null; the cast throws if
            // the extra holds a different Parcelable type.
            Parcelable parcelable = intent.getExtras().getParcelable(EXTRA_THIRD_PLATFORM_INFO);
            mThirdPlatformInfo = (ThirdPlatformInfo) parcelable;
        }
    }

    @OnClick({R.id.verify_code_tv, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_code_tv:
                requestVerifyCode();
                break;
            case R.id.ok_tv:
                submitRegister();
                break;
        }
    }

    private void submitRegister() {
        // Returns silently when no platform info arrived, because the bind call needs its openId,
        // unionId and authType.
        if (mThirdPlatformInfo == null) {
            return;
        }

        String phone = mUsernameEt.getText().toString();
        if (!validatePhone(phone)) {
            return;
        }

        String verifyCode = mVerifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastHelper.getInstance(this).show("验证码为空");
            return;
        }

        // The invitation code is optional; an empty field is sent as an empty string.
        String inviteCode = mInvitationEt.getText().toString();

        showLoading();
        mThirdPartyApi.bindPhone(this, mThirdPlatformInfo.getOpenId(), mThirdPlatformInfo.getUnionId(),
                mThirdPlatformInfo.getAuthType(), verifyCode, phone, inviteCode, this);
    }

    private void requestVerifyCode() {
        String phone = mUsernameEt.getText().toString();
        if (!validatePhone(phone)) {
            return;
        }

        // Focusing the code field and forcing the keyboard lets the user type the code as soon as
        // it arrives; the keyboard opens before the send result is known.
        mVerifyCodeEt.setFocusable(true);
        mVerifyCodeEt.setFocusableInTouchMode(true);
        mVerifyCodeEt.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mVerifyCodeEt, InputMethodManager.SHOW_FORCED);

        showLoading();
        mBindMobileApi.sendVerifyCode(this, REGISTER_ACTIVITY_NAME, phone, this);
    }

    /**
     * Checks emptiness first and format second with AbStrUtil.isMobileNo; on either failure it
     * shows a red error on the phone field, focuses it and returns false.
     */
    private boolean validatePhone(String value) {
        if (TextUtils.isEmpty(value)) {
            mUsernameEt.setError(buildErrorText(getString(R.string.phoneisnull)));
            mUsernameEt.requestFocus();
            return false;
        }

        boolean result = AbStrUtil.isMobileNo(value);
        if (!result) {
            mUsernameEt.setError(buildErrorText(getString(R.string.isno_phone)));
            mUsernameEt.requestFocus();
            return false;
        }
        return true;
    }

    private CharSequence buildErrorText(String value) {
        return Html.fromHtml(String.format("<font color='#FF0000'>%s</font>", value));
    }


    /**
     * Each request creates a fresh dialog that replaces the field, so hideLoading dismisses only
     * the latest one; every show needs one matching hide.
     */
    private void showLoading() {
        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.show(getSupportFragmentManager(), mLoadingDialog.getClass().getName());
    }

    private void hideLoading() {
        mLoadingDialog.dismiss();
    }

    //region 发送手机验证码
    @Override
    public void onSendCodeResult(int statusCode, BindMobileCode result) {
        hideLoading();
        String resultMessage;
        if (statusCode == HttpURLConnection.HTTP_OK) {
            resultMessage = MessageUtil.getMessage(true, result.getMessage(), "验证码发送成功", "验证码发送失败");

            // The button stays disabled until the countdown's onFinish enables it again, so no
            // second code can be requested within the minute.
            mVerifyCodeTv.setEnabled(false);

            mCountDownTimer.start();
        } else {
            resultMessage = "网络错误";
        }
        ToastHelper.getInstance(this).show(resultMessage);
    }

    /**
     * Must stay declared before mCountDownTimer, because field initializers run in order; declared
     * later, it would still be 0 when the timer is built.
     */
    private long mCountdownMillis = 60000L;
    private CountDownTimer mCountDownTimer = new CountDownTimer(mCountdownMillis, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds come from integer division, so 30900 ms left shows as 30秒.
            mVerifyCodeTv.setText(String.format(Locale.CHINESE, "%d秒", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            mVerifyCodeTv.setEnabled(true);
            mVerifyCodeTv.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        // The timer exists from construction, so it is cancelled without a check; this stops ticks
        // from touching views after destroy.
        mCountDownTimer.cancel();
        super.onDestroy();
    }
    //endregion

    //region 提交注册

    private void goToMain() {
        Intent mainIntent = new Intent(this, MainActivity.class);

        // 清除栈中位于MainActivity之上的activity
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
    }

    @Override
    public void onLoginResult(boolean result, LoginResult data) {
        hideLoading();
        // data is read before result is checked, so every call must pass a non-null LoginResult.
        int status = data.getStatus();
        if(result){
            goToMain();
        } else if (status == -8 ){
            // 状态为-8时跳转到第三方账号注册页面
            String phoneNum = mUsernameEt.getText().toString();
            // The platform info and the typed phone number are both passed on, so the registration
            // screen receives them.
            startActivity(ThirdPlatformRegisterActivity
                    .createIntent(this, mThirdPlatformInfo, phoneNum));
        }else {
            ToastHelper.getInstance(this).show("登录失败");
        }
    }
    //endregion
}
