/*
 * Lets the user sign in with an account name and password, prefilling both from preferences and
 * saving them again after a successful login. A tap on the login button runs a local emptiness
 * check, shows a loading dialog and passes the upper-cased account and the password to AccountApi,
 * with this fragment as the result listener. onLoginResult closes the dialog, then either reports
 * success to the LoginCallback set by the host and stores the credentials, with the password
 * AES-encrypted, or shows a toast. The host must call setLoginCallback, or a successful login is
 * stored but nobody is told.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.lib.api.OddsApi;
import com.lansator.api.callback.AccountApi;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.ClearEditText;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.net.HttpURLConnection;

public class AccountLoginFragment extends BaseFragment implements View.OnClickListener,OddsApi.LoginResultListener {
    private static final String TAG = "AccountLoginFragment";
    private ClearEditText accountEt;
    private ClearEditText passwordEt;
    private TextView loginTv;
    private TextView forgetTv;

    /**
     * Created in onCreate, so it already exists when a click reaches attemptLogin.
     */
    private AccountApi loginRequest;
    private LoadingDialog2 loadingDialog;
    /**
     * Set by the host; it may stay null, in which case onLoginResult skips the success
     * notification.
     */
    private LoginCallback loginCallback;

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Checks the account first, then the password, so only the first empty field gets an error and
     * focus; e.g. with both empty, only the account field is marked. Text made only of spaces is
     * not empty here and is sent as typed.
     */
    private void attemptLogin() {
        String account = accountEt.getText().toString();
        String password = passwordEt.getText().toString();

        if (TextUtils.isEmpty(account)) {
            accountEt.setError(buildErrorText(getString(R.string.loginusernull)));
            accountEt.requestFocus();
        } else if (TextUtils.isEmpty(password)) {
            passwordEt.setError(buildErrorText(getString(R.string.loginpwdnull)));
            passwordEt.requestFocus();
        } else {
            showLoadingDialog();
            // The account is upper-cased in the default locale before sending, but on success the
            // field text is saved exactly as typed.
            loginRequest.loginWithPassword(getContext(), TAG, account.toUpperCase(), password, this);
        }
    }

    /**
     * Wraps the message in a red font tag and parses it with Html.fromHtml, so the field's error
     * popup shows red text.
     */
    private CharSequence buildErrorText(String error) {
        String html = String.format("<font color='#FF0000'>%s</font>", error);
        return Html.fromHtml(html);
    }

    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // fill in the saved account and the decrypted saved password
        accountEt.setText(PreferenceHelper.getInstance(getContext()).getString("username"));
        // The stored password is ciphertext; it is decrypted with the key from
        // AESCoder.decryptCNew, the same key onLoginResult uses to encrypt it.
        String pass = PreferenceHelper.getInstance(getContext()).getString("password");
        String s = null;
        try {
            String k = AESCoder.decryptCNew();
            s = AESCoder.decrypt(pass, k);
        } catch (AppException e) {
            e.printStackTrace();
        }
        passwordEt.setText(s);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_tv) {
            attemptLogin();
        } else if (id == R.id.forget_tv) {
            startActivity(new Intent(getContext(), ForgetPasswordActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginRequest = new AccountApi();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login_by_account, container, false);

        accountEt = (ClearEditText) root.findViewById(R.id.account_edt);
        // The password field uses the code_edt id from the layout.
        passwordEt = (ClearEditText) root.findViewById(R.id.code_edt);
        loginTv = (TextView) root.findViewById(R.id.login_tv);
        forgetTv = (TextView) root.findViewById(R.id.forget_tv);

        loginTv.setOnClickListener(this);
        forgetTv.setOnClickListener(this);

        return root;
    }

    /**
     * One dialog instance is reused across attempts and shown in the child fragment manager
     * without a tag.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onLoginResult(int errorCode, @Nullable LoginResult t) {
        // The dialog is dismissed first, so it closes on both success and failure.
        dismissLoadingDialog();

        // Success needs both HTTP 200 and a non-null result; any other code, or a null result with
        // 200, goes to the toast branch.
        if (errorCode == HttpURLConnection.HTTP_OK && t != null) {
            if (loginCallback != null) {
                loginCallback.onLoginSuccess(t);
                // onLoginSuccess runs before startLogin, so the host already holds the user when
                // startLogin runs.
                loginCallback.startLogin();
            }
            // The credentials are read from the fields when the result arrives, not taken from the
            // values that were sent.
            String a = accountEt.getText().toString();
            String p = passwordEt.getText().toString();
            try {
                String k = AESCoder.decryptCNew();
                // If encryption throws, the old stored password stays, but the username below is
                // still overwritten.
                p = AESCoder.encrypt(p, k);
                PreferenceHelper.getInstance(getContext()).putString("password", p);
            } catch (AppException e) {
                e.printStackTrace();
            }
            PreferenceHelper.getInstance(getContext()).putString("username", a);
        } else {
            // t may be null here; the two strings are the success and failure texts handed to
            // ResultMessageUtil.
            String tip = ResultMessageUtil.getMessage(t, "登录成功", "登录失败");
            ToastUtil.getInstance(getContext()).showToast(tip);
        }
    }
}
