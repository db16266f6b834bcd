/*
 * Screen for linking a phone number to an account. The phone and code fields drive the enabled
 * state of the confirm button. A tap on the code button asks AccountApi to text a code and starts
 * a 60-second countdown on success. The confirm button submits phone and code through
 * loginByMobileCode. Both requests share one loading dialog, which onSendCodeResult and
 * onBindResult dismiss; a successful bind finishes with RESULT_OK, while back and the toolbar skip
 * action finish with RESULT_CANCELED.
 */
package com.lansator.bst.biz.login;

import android.app.Activity;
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

import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.api.callback.OddsApi;
import com.lansator.api.callback.AccountApi;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.ClearEditText;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.net.HttpURLConnection;
import java.util.Locale;

/**
 * Description：绑定手机的界面
 */
public class BindMobileActivity extends BaseActivity implements OddsApi.BindMobileView, OddsApi.BindResultCallback {
    private static final String TAG = "BindMobileActivity";
    /**
     * Request code handed to the toolbar skip action; the click itself is handled by
     * SkipClickListener.
     */
    private static final int SKIP_REQUEST_CODE = 0x111;

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;

    @BindView(R.id.phone_et)
    ClearEditText mPhoneEt;

    @BindView(R.id.verify_code_et)
    ClearEditText mVerifyCodeEt;

    @BindView(R.id.verify_code_tv)
    TextView mVerifyCodeTv;

    @BindView(R.id.positive_tv)
    TextView mPositiveTv;
    @BindView(R.id.bind_tips_tv)
    TextView mBindTipsTv;

    /**
     * Created once in initViews and reused for both requests; each result callback dismisses it.
     */
    private LoadingDialog2 loadingDialog;

    private AccountApi bindApi;

    /**
     * Null until the first successful code send, which is why onDestroy checks it.
     */
    private VerifyCodeCountDown countDownTimer;

    UserColumnApi columnApi;

    /**
     * 获取手机号码
     *
     * @param isShowToast 为 false 时，不显示错误提示
     */
    @Nullable
    private String checkPhone(boolean isShowToast) {
        // Only emptiness is checked, so any non-empty text, even a single space, counts as a
        // phone; on empty it returns null and, when asked, sets an inline error on the field.
        String phone = mPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            if (isShowToast) {
                mPhoneEt.setError("请输入手机号码");
            }
            return null;
        }

        return phone;
    }

    private void sendVerifyCode() {
        String phone = checkPhone(true);
        if (phone == null) {
            return;
        }

        loadingDialog.show(getSupportFragmentManager(), null);
        bindApi.sendSmsCode(this, TAG, phone, this);
    }

    /**
     * 检查输入框内容是否已填写
     *
     * @param isShowToast 为 false 时，不显示错误提示
     */
    final boolean isInputValid(boolean isShowToast) {
        // Short-circuits: with both fields empty and isShowToast true, checkPhone returns null,
        // checkVerifyCode never runs, and only the phone field shows an error. The text watchers
        // pass false, so typing never raises errors.
        return !(TextUtils.isEmpty(checkPhone(isShowToast)) || TextUtils.isEmpty(checkVerifyCode(isShowToast)));

    }

    private String checkVerifyCode(boolean isShowToast) {
        String verifyCode = mVerifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            if (isShowToast) {
                mVerifyCodeEt.setError("请输入验证码");
            }
            return null;
        }

        return verifyCode;
    }

    private void submitBind() {
        // Validates with errors shown; the request is sent only when both fields are non-empty.
        if (!isInputValid(true)) {
            return;
        }

        String phone = mPhoneEt.getText().toString();
        String verifyCode = mVerifyCodeEt.getText().toString();
        loadingDialog.show(getSupportFragmentManager(), null);
        bindApi.loginByMobileCode(this, TAG, phone, verifyCode, null, this);
    }

    @Override
    public void onBackPressed() {
        // Set before super so the caller receives a cancel, because a result must be set before
        // the activity finishes.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Stops further ticks from updating mVerifyCodeTv once the activity is gone.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        // Must follow setContentView so the bound views already exist in the layout.
        ButterKnife.bind(this);
        ToolbarHelper helper = new ToolbarHelper(this, mToolBar, true);
        helper.setTitle("验证手机");
        helper.addTextAction("跳过", SKIP_REQUEST_CODE, new com.lansator.bst.biz.login.SkipClickListener(this));

        initViews();
    }

    private void initViews() {
        columnApi = new UserColumnApi(this);
        bindApi = new AccountApi();
        loadingDialog = new LoadingDialog2();

        // Every change in either field re-evaluates isInputValid(false) and enables or disables
        // the confirm button.
        mPhoneEt.addTextChangedListener(new PhoneTextWatcher(this));
        mVerifyCodeEt.addTextChangedListener(new VerifyCodeTextWatcher(this));

        loadColumns();
    }

    @OnClick({R.id.verify_code_tv, R.id.positive_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_code_tv:
                sendVerifyCode();
                break;
            case R.id.positive_tv:
                submitBind();
                break;
        }
    }

    @Override
    public void onSendCodeResult(int requestCode, BindMobileCode data) {
        loadingDialog.dismiss();
        String hintContent = "网络错误";
        // The countdown starts only on HTTP 200 with a non-null body; any other code or a null
        // body keeps the network-error hint and leaves the button usable.
        if (requestCode == HttpURLConnection.HTTP_OK && data != null) {
            countDownTimer = new VerifyCodeCountDown(60 * 1000, 1000);
            countDownTimer.start();
            hintContent = com.lansator.sportsapp.util.ResultMessageUtil.getMessage(true, data.getMessage(), "验证码发送成功", "验证码发送失败");
        }

        ToastUtil.getInstance(this).show(hintContent);
    }

    @Override
    public void onBindResult(int requestCode, LoginResult data) {
        loadingDialog.dismiss();

        // The toast is shown whatever the status; only HTTP 200 closes the screen, and any other
        // code keeps it open so the user can retry.
        String hintContent = ResultMessageUtil.getResultMessage(data, "关联成功", "关联失败");
        ToastUtil.getInstance(this).show(hintContent);

        if (requestCode == HttpURLConnection.HTTP_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }

    }

    private class VerifyCodeCountDown extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数  例如 60000 表示一分钟
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法 例如: 1000
         */
        public VerifyCodeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mVerifyCodeTv.setText("获取验证码");
            mVerifyCodeTv.setEnabled(true);
            mVerifyCodeTv.setSelected(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left by integer division: 45300 ms remaining shows 45s. The button
            // stays disabled and selected while counting, so another code can't be requested.
            mVerifyCodeTv.setText(String.format(Locale.CHINESE, "%ds", millisUntilFinished / 1000));
            mVerifyCodeTv.setEnabled(false);
            mVerifyCodeTv.setSelected(true);
        }
    }

    private void loadColumns() {
        // The callback is given this activity and handles the reply itself.
        columnApi.loadMobileBindStatus(new com.lansator.bst.biz.login.BindMobileTipCallback(this));
    }
}
