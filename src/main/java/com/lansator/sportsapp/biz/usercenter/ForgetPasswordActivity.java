/*
 * Resets a password using an SMS code. The code button runs requestVerifyCode, which validates the
 * number and sends a GET handled by VerifyCodeResponseHandler. The confirm button runs
 * submitResetPassword, which checks the number, code and password length, shows the progress
 * dialog and posts to resetPasswordUrl with ForgetPasswordResultHandler; both handlers get this
 * activity. The code button's look follows isCounting through updateGetCodeButton, and the
 * 60-second timer that ticks every second is cancelled in onDestroy.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.NavigationHelper;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends AbstractActivity implements View.OnClickListener {
    EditText phoneEt;
    EditText codeEt;
    EditText passwordEt;
    TextView getCodeTv;
    Button confirmBtn;
    String phoneNumber;
    private long countDownDuration = 60 * 1000;
    /**
     * This class never changes isCounting; updateGetCodeButton only reads it.
     */
    boolean isCounting = false;
    CountDownTimer countDownTimer = new ForgetPasswordCountDownTimer(this, countDownDuration, 1000);

    private void requestVerifyCode() {
        // This is logged only; the check below uses AbStrUtil.isMobileNo.
        AppLog.logInfo("aaa手机号码是否合法==", Boolean.valueOf(NavigationHelper.isMobileValid(phoneEt.getText().toString())));
        // The empty test uses the untrimmed text and the format test uses the trimmed one, so "
        // " passes the first and fails the second with the isno_phone message.
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            phoneEt.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.phoneisnull) + "</font>"));
            phoneEt.requestFocus();
            return;
        } else if (!AbStrUtil.isMobileNo(phoneEt.getText().toString().trim())) {
            phoneEt.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.isno_phone) + "</font>"));
            phoneEt.requestFocus();
            return;
        }
        // The trimmed number is appended unencoded, together with fixed verifyType, way and key
        // values; only a number that passed isMobileNo gets here.
        String url = ApiUrls.verifyCodeLiveUrl + "?mobile=" + phoneEt.getText().toString().trim() + "&verifyType=1&way=bst&key=1";
        AppLog.logInfo("aaa", "verifycodeURL" + url);
        httpClient.get(url, new VerifyCodeResponseHandler(this));
    }

    private void submitResetPassword() {
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            phoneEt.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.phoneisnull) + "</font>"));
            phoneEt.requestFocus();
            return;
        } else if (!AbStrUtil.isMobileNo(phoneEt.getText().toString().trim())) {
            phoneEt.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.isno_phone) + "</font>"));
            phoneEt.requestFocus();
            return;
        } else if (TextUtils.isEmpty(codeEt.getText().toString())) {
            codeEt.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.code_null) + "</font>"));
            codeEt.requestFocus();
            return;
        } else if (passwordEt.getText().toString().trim().length() < 6 || passwordEt.getText().toString().trim().length() > 20) {
            passwordEt.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getString(R.string.registerpassword) + "</font>"));
            passwordEt.requestFocus();
            return;
        }
        String url = ApiUrls.resetPasswordUrl;
        AbRequestParams params = new AbRequestParams();
        // All three values are trimmed before they are sent.
        params.put("mobile", phoneEt.getText().toString().trim());
        params.put("password", passwordEt.getText().toString().trim());
        params.put("verifycode", codeEt.getText().toString().trim());
        AppLog.logInfo("aaa", url + "mobile=="
                + phoneEt.getText().toString().trim());
        // The dialog is shown before the post, and this method does not dismiss it.
        showProgressDialog();
        httpClient.post(url, params, new ForgetPasswordResultHandler(this));
    }

    private void bindViews() {
        phoneEt = (EditText) findViewById(R.id.et_phone);
        codeEt = (EditText) findViewById(R.id.et_Codes);
        passwordEt = (EditText) findViewById(R.id.et_password);
        getCodeTv = (TextView) findViewById(R.id.tv_getverifycode);
        confirmBtn = (Button) findViewById(R.id.btn_confirm);

        getCodeTv.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
    }

    /**
     * The enabled state is tied to isCounting here. false re-enables the button with the orange
     * outline and default label; true disables it with the registrno_tv background and black text
     * and keeps the current label.
     */
    final void updateGetCodeButton() {
        getCodeTv.setEnabled(!isCounting);
        if (!isCounting) {
            getCodeTv.setBackgroundResource(R.drawable.shape_stroke_orange);
            getCodeTv.setTextColor(getResources().getColor(R.color.orange));
            getCodeTv.setText("获取验证码");
        } else {
            getCodeTv.setBackgroundResource(R.drawable.registrno_tv);
            getCodeTv.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getverifycode:
                requestVerifyCode();
                break;
            case R.id.btn_confirm:
                submitResetPassword();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        setTitle("忘记密码");
        bindViews();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps the timer, which holds this activity, from ticking after destroy.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
