/*
 * Changes the account's mobile number in two steps: the user enters an 11-character number and
 * requests a verification code, then submits the number together with the code. Both requests go
 * through AccountApi with the dialog as the callback, and each shows a shared loading dialog that
 * its result callback dismisses. A successful code request starts a 60-second countdown on the
 * code button. The sendingCode flag is set when a request leaves and cleared on failure, at the
 * end of the countdown or on destroy, and it blocks a second request in the meantime. After a
 * successful update, the listener, if set, gets the new number and the dialog closes.
 */
package com.lansator.course.biz.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.account.RegisterVerifyCode;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.widget.LoadingDialog;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

public class UpdateMobileDialog extends DialogFragment implements AccountCallback.VerifyCodeCallback,
        AccountCallback.MobileUpdateCallback {

    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.verify_code_tv)
    TextView verifyCodeTv;

    private AccountApi accountApi;
    private LoadingDialog loadingDialog;
    private VerifyCodeTimer verifyCodeTimer;

    private OnMobileUpdateListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, so it is called here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);

        accountApi = new AccountApi();
        loadingDialog = new LoadingDialog();
        // The same timer is restarted for each successful code request and cancelled in onDestroy.
        verifyCodeTimer = new VerifyCodeTimer(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bind_mobile, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Needs the dialog to exist, so it runs from onActivityCreated; it returns early when the
     * dialog has no window. It dims the screen behind to 40%, lets a touch outside close the
     * dialog, and sets the width to 85% of the screen, truncated to whole pixels: a
     * 1080-pixel-wide screen gives 918.
     */
    public void setupDialogWindow() {
        if (getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.dimAmount = 0.4f;
        getDialog().getWindow().setAttributes(windowParams);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        int width = (int) (ScreenUtil.getScreenWidth(getContext()) *
                0.85f);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupDialogWindow();
    }

    /**
     * The confirm view and the code view both route here, and the view id picks the action.
     */
    @OnClick({R.id.positive_tv, R.id.verify_code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.positive_tv:
                submitMobileUpdate();
                break;
            case R.id.verify_code_tv:
                requestVerifyCode();
                break;
        }
    }

    /**
     * Validates the number first, then the code, and stops with a toast at the first empty or bad
     * input. Only then is the loading dialog shown and the request sent.
     */
    private void submitMobileUpdate() {
        String mobile = getValidPhone();
        if (mobile == null) {
            return;
        }
        String verifyCode = verifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastHelper.getInstance(getContext()).show("请输入验证码");
            return;
        }

        loadingDialog.show(getChildFragmentManager(), null);
        accountApi.updateMobile(getContext(), mobile, null, verifyCode, this);
    }

    // Set from the code request until its countdown ends, so a tap meanwhile sends no second one.
    boolean sendingCode;

    /**
     * Returns silently while a code request or its countdown is running. The flag is set before
     * the call, so a tap during the request itself is blocked too.
     */
    private void requestVerifyCode() {
        String mobile = getValidPhone();
        if (mobile == null || sendingCode) {
            return;
        }

        sendingCode = true;
        loadingDialog.show(getChildFragmentManager(), null);
        accountApi.sendVerifyCode(getContext(), mobile, this);
    }

    /**
     * Returns null after a toast when the field is empty or its length is not 11, for example a
     * 10-character entry; callers treat null as a signal to stop. Only the length is checked, not
     * the characters.
     */
    @Nullable
    private String getValidPhone() {
        String mobile = phoneEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastHelper.getInstance(getContext()).show("请输入手机号");
            return null;
        }
        if (mobile.length() != 11) {
            ToastHelper.getInstance(getContext()).show("请输入正确手机号");
            return null;
        }
        return mobile;
    }

    /**
     * On success the countdown starts and sendingCode stays set until it ends. On failure the flag
     * is cleared at once so the user can retry, and the toast shows the server's message when a
     * response object came back, otherwise a fixed failure text.
     */
    @Override
    public void onVerifyCodeResult(boolean success, RegisterVerifyCode verifyCode) {
        loadingDialog.dismiss();
        if (success) {
            verifyCodeTimer.start();
        } else {
            sendingCode = false;
            String message = verifyCode != null ? verifyCode.getMessage() : "验证码获取失败";
            ToastHelper.getInstance(getContext()).show(message);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from writing to this dialog's views after it is gone.
        verifyCodeTimer.cancel();
        sendingCode = false;
        super.onDestroy();
    }

    /**
     * A failed update leaves the dialog open for another try; on success the listener is told
     * before the dialog is dismissed.
     */
    @Override
    public void onMobileUpdateResult(boolean success, LoginResult result, String mobile, String
            verifyCode) {
        loadingDialog.dismiss();
        ToastHelper.getInstance(getContext()).show(success ? "修改成功" : "修改失败");
        if (success) {
            if (listener != null) {
                listener.onMobileUpdated(mobile);
            }
            dismiss();
        }
    }

    /**
     * Counts down 60 seconds in 1-second steps and holds the dialog through a weak reference, so a
     * running timer does not keep the dialog reachable. Each callback skips its work once the
     * dialog has been collected.
     */
    private static class VerifyCodeTimer extends CountDownTimer {

        private WeakReference<UpdateMobileDialog> dialogRef;

        VerifyCodeTimer(UpdateMobileDialog dialog) {
            super(60 * 1000, 1000);
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,600 ms left shows as 59S.
            int second = (int) (millisUntilFinished / 1000);
            UpdateMobileDialog dialog = dialogRef.get();
            if (dialog != null) {
                dialog.verifyCodeTv.setText(MessageFormat.format("{0}S", second));
            }
        }

        @Override
        public void onFinish() {
            UpdateMobileDialog dialog = dialogRef.get();
            if (dialog != null) {
                // Clearing the flag here is what re-enables code requests after a successful send.
                dialog.sendingCode = false;
                dialog.verifyCodeTv.setText("获取验证码");
            }
        }
    }

    public void setListener(OnMobileUpdateListener listener) {
        this.listener = listener;
    }

    public interface OnMobileUpdateListener {
        void onMobileUpdated(String mobile);
    }
}
