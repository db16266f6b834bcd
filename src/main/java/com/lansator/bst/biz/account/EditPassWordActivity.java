/*
 * Validates a password-change form on the device and only then asks AccountService to send it. A
 * commit click reads the three fields and runs check, which either toasts the first problem or
 * calls updatePassword with this activity as both the context and the listener. onResult then
 * toasts success and finishes the activity, or toasts the server message, falling back to a fixed
 * text.
 */
package com.lansator.bst.biz.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.api.account.AccountListeners;
import com.lansator.bst.api.account.AccountService;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * 修改密码: the old password, the new one twice; the server changes it (api/account/updatePwd) and
 * the page closes on success.
 */
public class EditPassWordActivity extends BaseActivity implements AccountListeners.PasswordListener {

    /**
     * Lower bound on the new password's length. check compares with <, so a password of exactly 6
     * characters passes and one of 5 fails.
     */
    static final int MIN_LENGTH = 6;

    @BindView(R.id.old_password_et)
    EditText oldPasswordEt;
    @BindView(R.id.new_password_et)
    EditText newPasswordEt;
    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;

    /**
     * One service per activity, created with it; its answers come back to onResult.
     */
    private final AccountService accountService = new AccountService();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_password);
        // Binding must come after setContentView, because the three EditText fields are looked up
        // in the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Null when the input can be sent, else what is wrong with it.
     */
    static String check(String oldPassword, String newPassword, String confirm) {
        // The rules run in order and the first one that fails is reported; TextUtils.isEmpty
        // treats both null and "" as missing.
        if (TextUtils.isEmpty(oldPassword)) {
            return "请输入原密码";
        }
        // Only the new password is checked for length. A confirmation that is null or differs from
        // it fails at the equals test below with the mismatch message.
        if (newPassword == null || newPassword.length() < MIN_LENGTH) {
            return "新密码至少" + MIN_LENGTH + "位";
        }
        if (!newPassword.equals(confirm)) {
            return "两次输入的新密码不一致";
        }
        return null;
    }

    @OnClick({R.id.back_iv, R.id.commit_tv})
    void OnClick(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.commit_tv) {
            String oldPassword = oldPasswordEt.getText().toString();
            String newPassword = newPasswordEt.getText().toString();
            String error = check(oldPassword, newPassword, confirmPasswordEt.getText().toString());
            if (error != null) {
                ToastUtil.with(this).show(error);
            } else {
                // Only the old and new values go to the server; the confirmation is used only for
                // the local check.
                accountService.updatePassword(this, oldPassword, newPassword, this);
            }
        }
    }

    @Override
    public void onResult(boolean success, BaseModel data) {
        if (success) {
            ToastUtil.with(this).show("密码修改成功");
            finish();
        } else {
            // A failure with no model, or with an empty message, shows the generic failure text.
            ToastUtil.with(this).show(data != null && !TextUtils.isEmpty(data.getMsg()) ? data.getMsg() : "密码修改失败");
        }
    }
}
