/*
 * Phone-number login screen that also offers WeChat, QQ, Sina and Alipay sign-in. Clicks go to
 * onClick, which validates input, shows a loading dialog and calls an API helper with this
 * fragment as the callback; the result callbacks dismiss the dialog and either report success to
 * loginListener or show a toast. onCreateView binds the views, and onLazyLoad must run next: it
 * creates the three API helpers, registers with EventBus and pre-fills the last phone number saved
 * after a successful login. A 60-second timer locks the verify-code button after a code is sent,
 * and onDestroyView cancels it.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.util.AbStrUtil;
import com.lansator.bst.api.account.AccountService;
import com.lansator.bst.api.account.AccountListeners.ApiResultListener;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.login.VerifyPhoneActivity;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.lib.permission.PermissionRequest;
import com.lansator.data.remote.OddsApi;
import com.lansator.api.callback.AccountApi;
import com.lansator.api.callback.SportsApi;
import com.lansator.api.account.callback.LoginResultCallback;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.sportsapp.model.thirdMethod.WxUserInfo;
import com.lansator.sportsapp.model.thirdMethod.WxUserInfoEvent;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.ClearEditText;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yanzhenjie.permission.runtime.Permission;

import java.net.HttpURLConnection;

/**
 * Acts as the listener for every API and OAuth call it starts, so these result methods are where
 * each flow resumes.
 */
public class PhoneLoginFragment extends BaseFragment implements View.OnClickListener, OddsApi.BindMobileView,
        OddsApi.LoginCallback, LoginResultCallback, OddsApi.AliLoginCallback, ApiResultListener {

    /**
     * Receives the login result and the startLogin call. When null, phone logins still save the
     * number, and third-party results are dropped silently.
     */
    LoginCallback loginListener;

    private ClearEditText phoneEdt;
    TextView verifyCodeTv;
    private ClearEditText codeEdt;
    private TextView loginTv;
    private TextView phoneLoginTv;
    private ImageView llWeixin;
    private ImageView llQq;
    private ImageView llSina;
    private ImageView llAli;

    private LoadingDialog2 loadingDialog;

    /**
     * Used for binding third-party accounts, from both the OAuth callback and the WeChat event. It
     * is null until onLazyLoad runs.
     */
    SportsApi thirdLoginPresenter;

    /**
     * Sends SMS codes and starts the Alipay login. It is created in onLazyLoad.
     */
    AccountApi thirdPartyLoginHelper;

    /**
     * Performs the SMS-code login and the QQ unionId lookup. It is created in onLazyLoad.
     */
    private AccountService loginApi;

    /**
     * Set up for 60,000 ms with a 1,000 ms tick. It is started only after a code was sent
     * successfully and is cancelled in onDestroyView.
     */
    private CountDownTimer verifyCountDownTimer = new SmsCountDownTimer(this, 60000, 1000);

    /**
     * Tag passed to sendSmsCode and bindThirdPartyAccount with each request.
     */
    static final String TAG = "fa";

    /**
     * Opened in CommonWebActivity when the protocol text is tapped.
     */
    private static final String AGREEMENT_URL = "http://www.sports.example/agreement.html";

    /**
     * Request code used when starting VerifyPhoneActivity for a result.
     */
    private static final int REQUEST_VERIFY_PHONE = 1002;


    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Validation stops here on an empty or malformed number, with the error already shown on
        // phoneEdt.
        String phone = phoneEdt.getText().toString();
        if (!validatePhone(phone)) {
            return;
        }
        // Making the field focusable and forcing the soft keyboard puts the cursor back on the
        // number while the code is being sent.
        phoneEdt.setFocusable(true);
        phoneEdt.setFocusableInTouchMode(true);
        phoneEdt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(phoneEdt, InputMethodManager.SHOW_FORCED);

        // The dialog stays up until onSendCodeResult dismisses it.
        showLoading();
        this.thirdPartyLoginHelper.sendSmsCode(getContext(), TAG, phone, this);
    }

    /**
     * 提交登录
     */
    private void submitPhoneLogin() {
        String phone = phoneEdt.getText().toString();
        if (!validatePhone(phone)) {
            return;
        }

        String code = codeEdt.getText().toString();

        // An empty code is rejected locally with a red error, so no request is sent.
        if (TextUtils.isEmpty(code)) {
            codeEdt.setError(formatErrorText(getString(R.string.code_null)));
            codeEdt.requestFocus();
            return;
        }

        // The loading dialog is shown before the call, and the login result callback dismisses it.
        showLoading();
        loginApi.loginByMobileCode(getContext(), phone, code, this);
    }

    /**
     * 请求读取手机状态及存储权限
     */
    private void requestPhonePermissions() {
        // Asks for phone-state and storage access together, and FragmentPermissionCallback runs
        // only when they are granted.
        new PermissionRequest.Builder(getActivity())
                .permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .deniedMessage("您已拒绝相关权限，请到设置页面打开所需权限")
                .onGranted(new FragmentPermissionCallback(this))
                .request();
    }

    /**
     * 验证手机是否有效
     *
     * @param phone 手机号码
     * @return true 有效，false 无效
     */
    private boolean validatePhone(String phone) {
        // The empty check comes first, so a blank field gets the null-number message rather than
        // the invalid-format one.
        if (TextUtils.isEmpty(phone)) {
            phoneEdt.setError(formatErrorText(getString(R.string.phoneisnull)));
            phoneEdt.requestFocus();
            return false;
        }
        // The format rule comes from AbStrUtil.isMobileNo. Any failure sets a red error, focuses
        // the field and returns false.
        if (!AbStrUtil.isMobileNo(phone)) {
            phoneEdt.setError(formatErrorText(getString(R.string.isno_phone)));
            phoneEdt.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * 格式化错误信息
     *
     * @param text 要格式化的文字
     * @return 格式化后的文字，Spanned类型
     */
    private CharSequence formatErrorText(String text) {
        // Wraps the text in a red font tag and parses it into a Spanned, so setError draws the
        // message in red.
        return Html.fromHtml(String.format("<font color='#FF0000'>%s</font>", text));
    }

    @Override
    public void onLazyLoad() {
        // The view fields are used below, so this must run after onCreateView.
        super.onLazyLoad();
        thirdLoginPresenter = new SportsApi();
        thirdPartyLoginHelper = new AccountApi();
        loginApi = new AccountService();
        // Registration is needed for onWxUserInfoEvent to receive WeChat results, and
        // onDestroyView undoes it.
        EventBus.getDefault().register(this);

        IsShowData isShowData = PreferenceHelper.getInstance(getContext()).getObject(IsShowData.class);
        // Without stored settings, the quick-login entry keeps its layout visibility.
        if (isShowData != null) {
            phoneLoginTv.setVisibility(isShowData.isShowFlashLogin() ? View.VISIBLE : View.GONE);
        }

        // Pre-fills the number saved by onLoginResult or onPhoneLoginResult after the last
        // successful login.
        phoneEdt.setText(PreferenceHelper.getInstance(getContext()).getString("PhoneNum"));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.protocol_tv) {
            startActivity(CommonWebActivity.newIntent(getContext(), AGREEMENT_URL));

        } else if (id == R.id.verify_code_tv) {
            sendVerifyCode();

        } else if (id == R.id.phone_login_tv) {
            requestPhonePermissions();

        } else if (id == R.id.login_tv) {
            submitPhoneLogin();

        } else if (id == R.id.ll_weixin) {
            // WeChat and Alipay show the dialog before authorising. QQ and Sina show it later, in
            // onSocialLoginResult, once an openId is known.
            showLoading();
            AccountApi.authorizeOAuth(getActivity(), SHARE_MEDIA.WEIXIN, this);
        } else if (id == R.id.ll_qq) {
            AccountApi.authorizeOAuth(getActivity(), SHARE_MEDIA.QQ, this);
        } else if (id == R.id.ll_sina) {
            AccountApi.authorizeOAuth(getActivity(), SHARE_MEDIA.SINA, this);
        } else if (id == R.id.ll_ali) {
            showLoading();
            this.thirdPartyLoginHelper.loadLoginServer(getActivity(), this);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The protocol link is wired here but not kept in a field, because onClick only needs its
        // id.
        View contentView = inflater.inflate(R.layout.fragment_login_by_phone, container, false);

        phoneEdt = (ClearEditText) contentView.findViewById(R.id.phone_edt);
        verifyCodeTv = (TextView) contentView.findViewById(R.id.verify_code_tv);
        codeEdt = (ClearEditText) contentView.findViewById(R.id.code_edt);
        loginTv = (TextView) contentView.findViewById(R.id.login_tv);
        phoneLoginTv = (TextView) contentView.findViewById(R.id.phone_login_tv);
        llWeixin = (ImageView) contentView.findViewById(R.id.ll_weixin);
        llQq = (ImageView) contentView.findViewById(R.id.ll_qq);
        llSina = (ImageView) contentView.findViewById(R.id.ll_sina);
        llAli = (ImageView) contentView.findViewById(R.id.ll_ali);

        contentView.findViewById(R.id.protocol_tv).setOnClickListener(this);
        this.verifyCodeTv.setOnClickListener(this);
        phoneLoginTv.setOnClickListener(this);
        loginTv.setOnClickListener(this);
        llWeixin.setOnClickListener(this);
        llQq.setOnClickListener(this);
        llAli.setOnClickListener(this);
        llSina.setOnClickListener(this);

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops timer ticks from writing to verifyCodeTv after its view is gone.
        verifyCountDownTimer.cancel();
        // Registration happens only in onLazyLoad, so this check covers a view destroyed before
        // that ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Creates the dialog lazily and skips show when it is already added, so repeated calls, such
     * as a tap followed by the OAuth callback, display it once.
     */
    final void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog2();
        }

        if (!this.loadingDialog.isAdded()) {
            this.loadingDialog.show(getChildFragmentManager(), null);
        }

    }

    /**
     * Safe to call before showLoading ever ran, because the dialog may still be null.
     */
    private void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    public void setLoginListener(LoginCallback loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onLoginResult(final int statusCode, @Nullable LoginResult result) {
        dismissLoading();
        // Success needs both HTTP 200 and a parsed result. A 200 response with a null body falls
        // through to the failure toast.
        if (statusCode == HttpURLConnection.HTTP_OK && result != null) {
            if (this.loginListener != null) {
                this.loginListener.onLoginSuccess(result);
                this.loginListener.startLogin();
            }

            String str_phonenum = phoneEdt.getText().toString();
            // Remembers the number so onLazyLoad can pre-fill it next time.
            PreferenceHelper.getInstance(getContext()).putString("PhoneNum", str_phonenum);

        } else {
            String message = ResultMessageUtil.getResultMessage(result, "登录成功", "登录失败");
            ToastUtil.getInstance(getContext()).show(message);
        }
    }

    @Override
    public void onSendCodeResult(int statusCode, BindMobileCode result) {
        dismissLoading();
        String message;
        // Only a 200 response locks the button and starts the 60-second countdown. Any other
        // status leaves the button usable for an immediate retry.
        if (statusCode == HttpURLConnection.HTTP_OK) {
            message = ResultMessageUtil.getResultMessage(true, result.getMessage(), "验证码发送成功", "验证码发送失败");
            verifyCodeTv.setEnabled(false);
            verifyCountDownTimer.start();
        } else {
            // Falls back to "网络错误" when the server sent no result or an empty message.
            message = result != null && !TextUtils.isEmpty(result.getMessage()) ? result.getMessage() : "网络错误";
        }
        ToastUtil.getInstance(getContext()).show(message);

    }

    /**
     * Runs on the main thread because it shows the dialog and toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxUserInfoEvent(WxUserInfoEvent event) {

        // A null event or an unsuccessful one both end the WeChat flow started in onClick by
        // dismissing its dialog.
        if (event != null && event.success) {
            WxUserInfo userInfo = event.userInfo;
            if (userInfo != null) {
                showLoading();
                this.thirdLoginPresenter.bindThirdPartyAccount(getContext().getApplicationContext(), TAG,
                        userInfo.getNickname(), userInfo.getOpenid(),
                        SHARE_MEDIA.WEIXIN.name(), userInfo.getHeadimgurl(), "1", userInfo.getUnionid(), this);
            }
        } else {
            dismissLoading();
            ToastUtil.getInstance(getContext()).show("获取用户信息失败,请重试!");

        }

    }

    @Override
    public void onThirdLoginResult(int statusCode, @Nullable LoginResult result, final ThirdPlatformInfo info) {
        // Dismissing comes first, so the dialog closes even when no listener is set.
        dismissLoading();
        if (this.loginListener == null) {
            return;
        }
        if (result != null) {
            int status = result.getStatus();
            switch (status) {
                // Status 1 completes the login straight away.
                case 1:
                    this.loginListener.onLoginSuccess(result);
                    this.loginListener.startLogin();
                    break;
                // Status -7 goes to phone verification and passes -7 along, so openVerifyPhone
                // keeps the host activity open.
                case -7:
                    openVerifyPhone(info, status);
                    break;
                // Status -6 reports the result first and then asks for the phone permission group.
                // Both the grant handler and the deny handler receive the platform info and the
                // status.
                case -6:
                    this.loginListener.onLoginSuccess(result);
                    PermissionRequest.Builder builder = new PermissionRequest.Builder(getActivity());
                    ThirdPlatformPermissionGrantCallback grantCallback = new ThirdPlatformPermissionGrantCallback(this, info, status);
                    ThirdPlatformPermissionHandler deniedCallback = new ThirdPlatformPermissionHandler(this, info, status);
                    builder.permissions(Permission.Group.PHONE)
                            .onGranted(grantCallback)
                            .onDenied(deniedCallback)
                            .request();
                    break;
                default:
                    // Any other status is shown as the string resource that getStatusResult
                    // returns.
                    ToastUtil.getInstance(getContext()).show(getResources().getString(result.getStatusResult()));
                    break;
            }

        } else {
            ToastUtil.getInstance(getContext()).show("登录失败");
        }
    }

    /**
     * Hands the third-party platform info to VerifyPhoneActivity under "third_platform_info" and
     * waits for a result with REQUEST_VERIFY_PHONE.
     */
    void openVerifyPhone(ThirdPlatformInfo info, int status) {
        final Intent intent = new Intent(getContext(), VerifyPhoneActivity.class);
        intent.putExtra("third_platform_info", info);
        startActivityForResult(intent, REQUEST_VERIFY_PHONE);
        // Only a -6 status also finishes the host activity. The -7 path in onThirdLoginResult
        // keeps it open.
        if (status == -6) {
            getActivity().finish();
        }
    }

    @Override
    public void onSocialLoginResult(SHARE_MEDIA platform, String nickname, String openId,
                                    String headimgUrl, String unionId, String token) {

        // OAuth may answer after the user has left, so nothing is shown once the activity is gone
        // or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // An empty openId means the platform returned no account, so the flow ends with a failure
        // toast.
        if (TextUtils.isEmpty(openId)) {
            ToastUtil.getInstance(getContext()).show("登录失败");
            dismissLoading();
            return;
        }

        showLoading();

        switch (platform) {
            // QQ first looks up the unionId using the token, and QqUnionIdCallback then continues
            // with the binding.
            case QQ:
                loginApi.getQqUnionId(getContext(), token, openId,
                        new QqUnionIdCallback(this, nickname, openId, platform, headimgUrl));
                break;
            default:
                // Other platforms bind at once with the unionId they supplied.
                thirdLoginPresenter.bindThirdPartyAccount(getActivity().getApplicationContext(), TAG,
                        nickname, openId, platform.name(), headimgUrl, "1", unionId, this);
                break;
        }
    }

    @Override
    public void onPhoneLoginResult(boolean isSuccess, LoginResult result) {
        dismissLoading();
        // Mirrors onLoginResult but uses a boolean flag instead of an HTTP status. A successful
        // login saves the number for the next pre-fill.
        if (isSuccess && result != null) {
            if (this.loginListener != null) {
                this.loginListener.onLoginSuccess(result);
                this.loginListener.startLogin();
            }
            PreferenceHelper.getInstance(getContext()).putString("PhoneNum", phoneEdt.getText().toString());
        } else {
            String message = ResultMessageUtil.getResultMessage(result, "登录成功", "登录失败");
            ToastUtil.getInstance(getContext()).show(message);
        }
    }


}
