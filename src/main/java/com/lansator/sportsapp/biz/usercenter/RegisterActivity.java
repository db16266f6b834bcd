/*
 * Runs the user registration screen. A phone number is checked and sent to SportsApi for an SMS
 * code. A successful reply, onRequestResult with HTTP 200, disables the code button and starts a
 * 60-second countdown whose ticks and finish come back through a weakly held
 * RegisterCountDownTimer. Submitting validates phone, code, password length and confirmation in
 * that order and stops at the first failure, then AES-encrypts a comma-joined payload and posts it
 * with channel and version parameters. Clicks on the five bound views all arrive through onClick,
 * which ButterKnife wires after setContentView. As an EMCallBack, onSuccess joins the current
 * user's broadcast chat room when one is set.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lansator.api.user.callback.JsonMessageView;
import com.lansator.api.callback.SportsApi;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.ClearEditText;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

/**
 * 用户注册主Activity
 */
public class RegisterActivity extends AbstractActivity implements JsonMessageView, EMCallBack {

    /**
     * Passed as the tag argument of every SMS code request made by requestVerifyCode.
     */
    private static final String TAG = "RegisterActivity";
    private static final String agreementUrl = "http://www.app.example/agreement.html";
    // 获取短信验证码的接口
    private SportsApi verifyCodePresenter;

    // 状态栏
    @BindView(R.id.status_bar_view)
    View statusBarView;
    // 返回按钮
    @BindView(R.id.back_iv)
    ImageView backIv;
    // 用户名输入框
    @BindView(R.id.et_username)
    EditText usernameEt;
    // 验证码输入框
    @BindView(R.id.et_Codes)
    ClearEditText verifyCodeEt;
    // 密码输入框
    @BindView(R.id.et_password)
    ClearEditText passwordEt;
    // 再次输入密码输入框
    @BindView(R.id.et_qrpassword)
    ClearEditText qrPasswordEt;
    // 协议文本框
    @BindView(R.id.protocol_tv)
    TextView mProtocolTv;
    // 注册按钮
    @BindView(R.id.btn_register)
    TextView mRegisterBtn;

    @BindView(R.id.tv_getverifycode)
    TextView verifyCodeTv;

    // 60秒的延时对象
    private long countdownMillis = 60 * 1000;
    /**
     * Field initializers run in textual order, so countdownMillis is already 60000 here; declared
     * above it, the timer would be built with 0. One instance serves every request and ticks each
     * 1000 ms.
     */
    private CountDownTimer countDownTimer = new RegisterCountDownTimer(this, countdownMillis, 1000);

    @BindView(R.id.select_protocol_iv)
    ImageView mSelectProtocolIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks views up in
        // the window decor view and would otherwise fail on the first required id.
        setContentView(R.layout.activity_register);

        hideTitleLayout();
        setRootTransparent();

        // Binding fills every @BindView field and attaches the click listeners, so no view field
        // may be touched before this call.
        ButterKnife.bind(this);
        // 设置返回按钮颜色
        backIv.setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);

        // 设置标题栏沉浸式效果
        boolean hasImmersiveStatusBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // The spacer view takes the system status bar height, so content under the transparent bar
        // starts below it; it is shown only on API 19 and later.
        statusBarView.getLayoutParams().height = ScreenUtil.getStatusBarHeight(this);
        statusBarView.setVisibility(hasImmersiveStatusBar ? View.VISIBLE : View.GONE);

        verifyCodePresenter = new SportsApi();

        // The agreement checkbox starts selected, and each later toggle in onClick sets the
        // register button's enabled state to match it.
        mSelectProtocolIv.setSelected(true);
    }

    @OnClick({R.id.back_iv, R.id.tv_getverifycode, R.id.btn_register, R.id.select_protocol_iv, R.id.protocol_tv})
    public void onClick(View v) {
        // 点击返回按钮处理事件
        if (v.getId() == R.id.back_iv) {
            // Closing the screen is the only action for the back arrow, with no confirmation or
            // state saved.
            finish();
        } else if (v.getId() == R.id.tv_getverifycode) {
            // 点击获取验证码处理事件
            requestVerifyCode();
        } else if (v.getId() == R.id.btn_register) {
            // 点击确认注册处理事件
            submitRegistration();
        } else if (v.getId() == R.id.select_protocol_iv) {
            // 点击选中按钮处理事件
            mSelectProtocolIv.setSelected(!mSelectProtocolIv.isSelected());
            // Registration can be submitted only while the agreement is selected, because the
            // button's enabled flag mirrors the checkbox after every toggle.
            mRegisterBtn.setEnabled(mSelectProtocolIv.isSelected());
        } else if (v.getId() == R.id.protocol_tv) {
            // 点击《注册协议》按钮处理事件
            startActivity(CommonWebActivity.newIntent(this, agreementUrl));
        }
    }

    /**
     * 根据倒计时处理验证码按钮
     */
    void updateVerifyCodeButton(boolean b) {
        // True means a countdown is running: the button is disabled and greyed, and onTick
        // supplies its text. False re-enables it with the orange style and the original prompt
        // text.
        verifyCodeTv.setEnabled(!b);
        if (!b) {
            verifyCodeTv.setBackgroundResource(R.drawable.shape_stroke_orange);
            verifyCodeTv.setTextColor(getResources().getColor(R.color.orange));
            verifyCodeTv.setText("获取验证码");
        } else {
            verifyCodeTv.setBackgroundResource(R.drawable.registrno_tv);
            verifyCodeTv.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * 倒计时处理
     */
    private static class RegisterCountDownTimer extends CountDownTimer {

        /**
         * A weak reference lets a finished activity be collected while ticks are still pending;
         * each callback skips the update once it is gone.
         */
        private WeakReference<RegisterActivity> mRegisterActivityWeakReference;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mRegisterActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (null != mRegisterActivityWeakReference.get()) {
                // Remaining time is shown in whole seconds with truncation, for example 59999 ms
                // gives 59000 ms / 1000 = 59 and the text "59秒".
                mRegisterActivityWeakReference.get().verifyCodeTv.setText(String.format("%d秒", millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            if (null != mRegisterActivityWeakReference.get()) {
                // When the 60 seconds run out the button is restored, so a new code can be
                // requested.
                mRegisterActivityWeakReference.get().updateVerifyCodeButton(false);
            }
        }
    }

    /**
     * 获取验证码
     */
    private void requestVerifyCode() {
        // The phone text is checked first for emptiness, then for mobile-number format. Either
        // failure puts a red error on the field, focuses it and sends nothing.
        String phone = usernameEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            usernameEt.setError(buildErrorText(getString(R.string.phoneisnull)));
            usernameEt.requestFocus();
            return;
        }

        if (!AbStrUtil.isMobileNo(phone)) {
            usernameEt.setError(buildErrorText(getString(R.string.isno_phone)));
            usernameEt.requestFocus();
            return;
        }

        // The dialog is dismissed in onRequestResult, which receives the outcome of this request.
        showProgressDialog(); // 显示进度对话框
        // 发送验证码短信接口
        verifyCodePresenter.requestSmsCode(this, TAG, phone, this);
    }


    /**
     * 加载样式
     */
    private CharSequence buildErrorText(String message) {
        // The message is wrapped in a red font tag and parsed with Html.fromHtml, so setError
        // shows red text.
        String m = String.format(
                "<font color='%s'>%s</font>",
                "#FF0000",
                message);
        return Html.fromHtml(m);
    }

    @Override
    public void onSuccess() {
        // onSuccess reads the global AppState.user. With no logged-in user it does nothing, and a
        // user without a broadcast room id joins nothing.
        User user = AppState.user;
        if (user == null) {
            return;
        }

        String hxBroadcast = user.getHxBroadcast();
        if (!TextUtils.isEmpty(hxBroadcast)) {
            EMClient.getInstance().chatroomManager().joinChatRoom(hxBroadcast, new RegisterChatRoomCallback(this));
        }
    }

    /**
     * Chat room errors and progress reports are ignored, so a failed join leaves no trace on
     * screen.
     */
    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onProgress(int code, String message) {

    }

    /**
     * 提交注册
     */
    private void submitRegistration() {
        // Each check sets an error on one field, focuses it and returns, so at most one error
        // shows per attempt.
        if (TextUtils.isEmpty(usernameEt.getText().toString())) {
            usernameEt.setError(buildErrorText(getString(R.string.phoneisnull)));
            usernameEt.requestFocus();
            return;
        }

        if (!AbStrUtil.isMobileNo(usernameEt.getText().toString().trim())) {
            usernameEt.setError(buildErrorText(getString(R.string.isno_phone)));
            usernameEt.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(verifyCodeEt.getText().toString())) {
            verifyCodeEt.setError(buildErrorText(getString(R.string.code_null)));
            verifyCodeEt.requestFocus();
            return;
        }

        // The trimmed length must be 6 to 20 inclusive, matching the trimmed password that is
        // sent.
        if (passwordEt.getText().toString().trim().length() < 6 || passwordEt.getText().toString().trim().length() > 20) {
            passwordEt.setError(buildErrorText(getString(R.string.registerpassword)));
            passwordEt.requestFocus();
            return;
        }

        // The confirmation is compared untrimmed while the length check trims, so "abcdef "
        // against "abcdef" is reported as a mismatch.
        if (!qrPasswordEt.getText().toString().equals(passwordEt.getText().toString())) {
            qrPasswordEt.setError(buildErrorText(getString(R.string.registerpasswords)));
            qrPasswordEt.requestFocus();
            return;
        }

        // 拼接注册地址
        String url = ApiUrls.registerUrl;
        // 拼接注册参数
        String info =
                usernameEt.getText().toString().trim() + "," + passwordEt.getText().toString().trim() + "," +
                        verifyCodeEt.getText().toString().trim() + ",,," + AppConfig.getClientInfo();

        try {
            // The joined string is encrypted with AESCoder using the key that decryptCNew returns,
            // and the result replaces info.
            info = AESCoder.encrypt(info, AESCoder.decryptCNew());
        } catch (final AppException e) {
            e.printStackTrace();
        }

        // 拼接请求参数
        AbRequestParams params = new AbRequestParams();
        // The SMS code travels only inside the encrypted info, which is why the separate code
        // parameter below is sent empty.
        params.put("info", info);
        params.put("channel", NavigationHelper.getChannel(this));
        // The source value joins AppConfig.sourceId and NavigationHelper's source info with a
        // comma.
        params.put("source", AppConfig.sourceId + "," + NavigationHelper.getSourceInfo(this));
        params.put("code", "");
        params.put("version", NavigationHelper.getVersionName(this));
        // 最后开始提交注册
        httpClient.post(url, params, new RegisterResponseListener(this));
    }

    /**
     * 接受服务端的返回结果 这里是接收验证码接口返回的结果
     *
     * @param code 状态码
     * @param m    返回字符提示信息
     */
    @Override
    public void onRequestResult(int code, String m) {
        // Only HTTP 200 disables the button and starts the countdown; any other code leaves it
        // usable for a retry. The server message is toasted in both cases.
        dismissProgressDialog();
        if (code == HttpURLConnection.HTTP_OK) {
            updateVerifyCodeButton(true);
            countDownTimer.start();
        }
        showToast(m);
    }
}
