/*
 * Completes a third-party sign-in by phone. The ThirdPlatformInfo extra supplies openId, unionId
 * and auth type; the user enters a phone, an SMS code and an optional invitation code, and
 * SportsApi.loginByOpenId submits them. Codes are requested through AccountApi, whose reply in
 * onSendCodeResult starts the shared 60-second timer, and the login reply comes back in
 * onLoginResult. On HTTP 200 the returned user is stored in AppState, login events go out on
 * EventBus, push alias and tags are set and the home screen opens; a status of -8 instead opens
 * ThirdPlatformRegisterActivity.
 */
package com.lansator.bst.biz.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbStrUtil;
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.model.account.MobileBindTipInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.common.util.ParamMap;
import com.lansator.api.callback.OddsApi;
import com.lansator.api.account.callback.LoginByOpenIdCallback;
import com.lansator.api.callback.AccountApi;
import com.lansator.api.callback.SportsApi;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.usercenter.RegisterActivity;
import com.lansator.sportsapp.biz.usercenter.ThirdPlatformRegisterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.ClearEditText;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.net.HttpURLConnection;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：填写用户名后验证手机界面
 */
public class VerifyPhoneActivity extends BaseActivity implements OddsApi.BindMobileView, LoginByOpenIdCallback {
    public static final String THIRD_PLATFORM_INFO = "third_platform_info";
    private static final String TAG = RegisterActivity.class.getSimpleName();
    /**
     * Any result returned under this request code sends the user home, whatever its resultCode.
     */
    private static final int REQUEST_CODE_LOGIN = 0x11;

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    @BindView(R.id.username_et)
    ClearEditText mUsernameEt;

    @BindView(R.id.verify_code_et)
    ClearEditText mVerifyCodeEt;

    @BindView(R.id.verify_code_tv)
    TextView mVerifyCodeTv;

    @BindView(R.id.invitation_et)
    ClearEditText mInvitationEt;

    @BindView(R.id.bind_tips_tv)
    TextView mBindTipsTv;

    @BindView(R.id.top_banner_iv)
    ImageView mTopBannerIv;

    @BindView(R.id.bottom_banner_iv)
    ImageView mBottomBannerIv;

    // 60s倒计时
    private long countDownMillis = 60 * 1000;
    /**
     * countDownMillis is declared above, so it already holds 60000 here; field initialisers run in
     * order, and swapping the two lines would build the timer with 0 ms. One timer instance serves
     * every send.
     */
    private CountDownTimer countDownTimer = new VerifyCodeTimer(this, countDownMillis, 1000);

    private SportsApi bindApi;
    private AccountApi codeApi;
    private UserColumnApi columnApi;

    private ThirdPlatformInfo thirdPlatformInfo;
    /**
     * Package-visible and never assigned in this class. showTipsAndBanners dereferences it without
     * a check, so it must be set before that call, while the banner click branches tolerate null.
     */
    MobileBindTipInfo tipInfo;
    /**
     * Replaced by showLoading on every request; hideLoading dismisses only the latest one.
     */
    private LoadingDialog2 loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        ButterKnife.bind(this);

        new ToolbarHelper(this, mToolBar, true).setTitle("手机验证");
        codeApi = new AccountApi();
        bindApi = new SportsApi();
        columnApi = new UserColumnApi(this);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Stays null when the extra is missing, in which case submitBind does nothing.
            thirdPlatformInfo = intent.getExtras().getParcelable(THIRD_PLATFORM_INFO);
        }

        loadBindTips();
    }

    private boolean isValidPhone(String phone) {
        // Empty is checked before format so each case gets its own message; on failure the field
        // gets a red error and focus, and the caller sends nothing.
        if (TextUtils.isEmpty(phone)) {
            mUsernameEt.setError(buildErrorHint(getString(R.string.phoneisnull)));
            mUsernameEt.requestFocus();
            return false;
        } else if (!AbStrUtil.isMobileNo(phone)) {
            mUsernameEt.setError(buildErrorHint(getString(R.string.isno_phone)));
            mUsernameEt.requestFocus();
            return false;
        }
        return true;
    }

    private CharSequence buildErrorHint(String message) {
        // The message is wrapped in a red font element and parsed by Html.fromHtml into styled
        // text, so setError shows it in red.
        String hintTemplate = "<font color='#FF0000'>%s</font>";
        String hint = String.format(hintTemplate, message);
        return Html.fromHtml(hint);
    }

    @OnClick({R.id.verify_code_tv, R.id.ok_tv, R.id.top_banner_iv, R.id.bottom_banner_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_code_tv:
                sendVerifyCode();
                break;
            case R.id.ok_tv:
                submitBind();
                break;
            case R.id.top_banner_iv:
                // Banner taps are ignored until tipInfo has loaded and that banner has a non-empty
                // URL.
                if (tipInfo != null && tipInfo.getTopBanner() != null && !TextUtils.isEmpty(tipInfo.getTopBanner().getUrl())) {
                    ProfileNavigator.openUrl(this, tipInfo.getTopBanner().getUrl());
                }
                break;
            case R.id.bottom_banner_iv:
                if (tipInfo != null && tipInfo.getBottomBanner() != null && !TextUtils.isEmpty(tipInfo.getBottomBanner().getUrl())) {
                    ProfileNavigator.openUrl(this, tipInfo.getBottomBanner().getUrl());
                }
                break;
        }
    }

    private void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP removes any activities above an existing HomeActivity in the task, so home
        // comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // 还原成未登录前的状态
        UserService.getInstance().saveUser(this, new User());
        super.onBackPressed();
    }

    private void sendVerifyCode() {
        String phone = mUsernameEt.getText().toString();
        if (isValidPhone(phone)) {
            // Moves focus to the code field and forces the soft keyboard up before the request
            // goes out.
            mVerifyCodeEt.setFocusable(true);
            mVerifyCodeEt.setFocusableInTouchMode(true);
            mVerifyCodeEt.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mVerifyCodeEt, InputMethodManager.SHOW_FORCED);
            showLoading();
            // The reply arrives in onSendCodeResult, which hides the loading dialog.
            codeApi.sendSmsCode(this, TAG, phone, this);
        }
    }

    private void showLoading() {
        loadingDialog = new LoadingDialog2();
        // Registered in the fragment manager under the dialog's class name.
        loadingDialog.show(getSupportFragmentManager(), loadingDialog.getClass().getName());
    }

    private void hideLoading() {
        loadingDialog.dismiss();
    }

    private void submitBind() {
        // Without third-party info there are no ids to pass to loginByOpenId, so the tap is
        // silently ignored.
        if (null == thirdPlatformInfo) {
            return;
        }

        String phone = mUsernameEt.getText().toString();
        if (!isValidPhone(phone)) {
            return;
        }

        String verifyCode = mVerifyCodeEt.getText().toString();
        // A blank code gets a toast rather than a field error; the invitation below may be empty
        // and is passed as typed.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.getInstance(this).show("验证码为空");
            return;
        }

        String invitation = mInvitationEt.getText().toString();
        showLoading();
        // Argument order: openId, unionId, auth type, code, phone, invitation; the answer comes
        // back in onLoginResult.
        bindApi.loginByOpenId(this, TAG, thirdPlatformInfo.getOpenId(),
                thirdPlatformInfo.getUnionId(), thirdPlatformInfo.getAuthType(), verifyCode, phone, invitation, this);
    }

    @Override
    public void onSendCodeResult(int resultCode, BindMobileCode data) {
        hideLoading();
        String hintContent = "网络错误";
        // Only HTTP 200 disables the code button and starts the countdown; every other code keeps
        // the button usable and shows the network-error hint.
        if (resultCode == HttpURLConnection.HTTP_OK) {
            // 验证码已发送，开始倒计时
            hintContent = com.lansator.sportsapp.util.ResultMessageUtil.getMessage(true, data.getMessage(), "验证码发送成功", "验证码发送失败");
            mVerifyCodeTv.setEnabled(false);
            countDownTimer.start();
        }

        ToastUtil.getInstance(this).show(hintContent);
    }

    @Override
    public void onLoginResult(int resultCode, @Nullable LoginResult loginResult) {
        hideLoading();

        // A null result is treated as a failed login and nothing else happens.
        if (loginResult == null) {
            ToastUtil.getInstance(this).show("登录失败");
            return;
        }

        int status = loginResult.getStatus();
        // On success RESULT_OK is set first, then saveLoginResult fills AppState before goHome and
        // finish run.
        if (HttpURLConnection.HTTP_OK == resultCode) {
            setResult(RESULT_OK);
            saveLoginResult(loginResult);
            goHome();
            finish();
        } else {
            // The registration screen gets the third-party info and the typed phone under the
            // username key, and this screen stays open. Any other failure only hides the loading
            // dialog.
            if (status == -8) {// 跳转注册
                String username = mUsernameEt.getText().toString();
                Intent intent = new Intent(this, ThirdPlatformRegisterActivity.class);
                intent.putExtra(THIRD_PLATFORM_INFO, thirdPlatformInfo);
                intent.putExtra("username", username);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN) {
            goHome();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // No null check is needed because the timer is created together with the activity.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void loadBindTips() {
        Map<String, String> paramMap = new ParamMap<>();
        paramMap.put("is_show_tip", "0");
        // The reply goes to VerifyPhoneTipCallback, which is given this activity.
        columnApi.loadMobileBindTip(paramMap, new VerifyPhoneTipCallback(this));
    }

    private void handleLoginSuccess() {
        // The alias is the current user id as text, read from AppState after saveLoginResult has
        // set the user.
        LoginChecker.setPushAlias(String.valueOf(AppState.getUserId()), VerifyPhoneActivity.this);
        if (AppState.user != null && !AbStrUtil.isEmpty(AppState.user.getPushGroup())) {
            // Tags are 1 and the push group joined by a bar: a group of vip gives 1|vip. Skipped
            // when the group is empty.
            LoginChecker.setPushTags("1" + "|" + AppState.user.getPushGroup(), getApplicationContext());
        }
        if (AppState.user != null) {
            // Stores the joined action id, then opens that user's web action with request code 0.
            PreferenceHelper.getInstance(this).put("actionid", AppState.user.getJoinedActionId());
            openLoginedUrl(AppState.user.getWebAction(), 0);
        }
    }

    /**
     * 已登录时，打开活动的登录后 URL
     *
     * @param action 用户的 WebAction
     */
    public void openLoginedUrl(BstActivity action, int requestCode) {
        if (action == null) {
            return;
        }

        // actionid为0时不跳转
        if (action.getActionId() == 0) {
            return;
        }

        // The web page opens only when LoginChecker.checkLogin returns true; otherwise nothing
        // starts here.
        if (LoginChecker.checkLogin(this, action, requestCode)) {
            startActivity(CommonWebActivity.newIntent(this, action.getLoginedUrl()));
        }
    }

    final void showTipsAndBanners() {
        // Requires tipInfo to be non-null. An empty tip hides the text view; otherwise the tip is
        // coloured with the view's current text colour.
        if (TextUtils.isEmpty(tipInfo.getTip())) {
            mBindTipsTv.setVisibility(View.GONE);
        } else {
            mBindTipsTv.setVisibility(View.VISIBLE);
            Spanned spanned = SpanUtil.buildColoredText(tipInfo.getTip(), new int[]{mBindTipsTv.getCurrentTextColor()});
            mBindTipsTv.setText(spanned);
        }
        MobileBindTipInfo.BannerEntity topBanner = tipInfo.getTopBanner();
        // Each banner is hidden when missing or without an image, and otherwise loaded with a grey
        // shape as placeholder.
        if (topBanner == null || TextUtils.isEmpty(topBanner.getImg())) {
            mTopBannerIv.setVisibility(View.GONE);
        } else {
            mTopBannerIv.setVisibility(View.VISIBLE);
            ImageLoader.load(topBanner.getImg(), mTopBannerIv, R.drawable.shape_solid_gray);
        }
        MobileBindTipInfo.BannerEntity bottomBanner = tipInfo.getBottomBanner();
        if (bottomBanner == null || TextUtils.isEmpty(bottomBanner.getImg())) {
            mBottomBannerIv.setVisibility(View.GONE);
        } else {
            mBottomBannerIv.setVisibility(View.VISIBLE);
            ImageLoader.load(bottomBanner.getImg(), mBottomBannerIv, R.drawable.shape_solid_gray);
        }
    }

    private void saveLoginResult(LoginResult loginResult) {
        if (loginResult == null) {
            return;
        }

        // AppState.user is set first because handleLoginSuccess reads it; the two EventBus posts
        // then announce the login.
        AppState.user = loginResult.getData();
        MyApplication.setCurrentUser(AppState.user);
        AppState.isTraced = true;
        EventBus.getDefault().post(new LoginEvent(true));
        EventBus.getDefault().post(new sendPlaySuccess());
        PreferenceHelper.getInstance(this).put("ThirdLoginType", 1);
        handleLoginSuccess();
    }
}
