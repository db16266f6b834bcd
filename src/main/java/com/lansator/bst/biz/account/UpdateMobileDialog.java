/*
 * Dialog for changing the bound mobile number with an SMS verification code. onCreate prepares the
 * account service, loading dialog, countdown timer and user column API; onActivityCreated sizes
 * the window, attaches input watchers, shows an optional title and asks for the bind status.
 * Requesting a code validates the number, checks sendingCode and calls sendVerifyCode, whose
 * success starts a 60 second countdown. Submitting validates number and code and calls bindMobile,
 * whose success reports the number to the listener and closes the dialog. The loading dialog is
 * shown before each request and dismissed in its result callback.
 */
package com.lansator.bst.biz.account;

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

import com.lansator.bst.api.account.AccountCallbacks;
import com.lansator.bst.api.account.AccountService;
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.model.account.RegisterVerifyCode;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

/**
 * <p>
 * 绑定手机号码对话框
 * </p>
 */
public class UpdateMobileDialog extends DialogFragment implements AccountCallbacks.VerifyCodeCallback, AccountCallbacks.BindMobileCallback {

    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.verify_code_tv)
    TextView verifyCodeTv;
    @BindView(R.id.positive_tv)
    TextView mPositiveTv;
    @BindView(R.id.tips_tv)
    TextView mTiipsTv;
    @BindView(R.id.bind_tips_tv)
    TextView bindTipsTv;

    /**
     * Shared by both requests: shown on the child fragment manager before each call and dismissed
     * in the matching callback.
     */
    private LoadingDialog2 loadingDialog;

    private VerifyCodeTimer countDownTimer;// 用于验证码倒计时
    private AccountService bindApi;
    private UserColumnApi userColumnApi;
    private OnMobileUpdatedListener listener;

    public interface OnMobileUpdatedListener {
        void onMobileUpdated(String mobile);
    }
    /**
     * Argument key for the optional title; onActivityCreated reads it with the same literal text.
     */
    public static final String TITLE_KEY = "title";
    public void setListener(OnMobileUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the title in the arguments, which the fragment keeps across re-creation.
     */
    public static UpdateMobileDialog newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        UpdateMobileDialog fragment = new UpdateMobileDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVerifyCodeResult(boolean isSuccess, RegisterVerifyCode response) {
        loadingDialog.dismiss();
        // On success sendingCode stays true, so further code requests are ignored until the
        // timer's onFinish or onDestroy clears it.
        if (isSuccess) {
            countDownTimer.start();// 验证码请求发送成功，倒计时开始
        } else {
            // Failure releases the guard at once so the user can retry; the server message is
            // shown when a response exists, else a fixed text.
            sendingCode = false;
            String error = response != null ? response.getMessage() : "验证码获取失败";
            ToastUtil.getInstance(getContext()).show(error);
        }
    }

    /**
     * 设置窗口参数
     */
    public void setupWindow() {
        if (getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.4f;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Width is 88% of the screen, truncated: a 1080 px wide screen gives 950 (from 950.4).
        int width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.88f);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Attached here because phoneEt and verifyCodeEt are bound by the time onActivityCreated
        // runs.
        phoneEt.addTextChangedListener(new MobileInputWatcher(this));
        verifyCodeEt.addTextChangedListener(new CodeInputWatcher(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupWindow();
        // The title is optional: missing arguments or an empty title keep the layout's own text.
        if (getArguments()!=null){
            String title = getArguments().getString("title");
            if (!TextUtils.isEmpty(title)){
                mTiipsTv.setText(title);
            }
        }
        loadUserColumn();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);
        bindApi = new AccountService();
        loadingDialog = new LoadingDialog2();
        // Created once per fragment instance; it holds this dialog only through a weak reference.
        countDownTimer = new VerifyCodeTimer(this);
        userColumnApi = new UserColumnApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_bind_mobile, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from touching the views after the dialog is destroyed; the
        // dialog shown again may then ask for a code at once.
        countDownTimer.cancel();
        sendingCode = false;
        super.onDestroy();
    }

    @OnClick({R.id.verify_code_tv, R.id.positive_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.verify_code_tv) {
            // 请求验证码
            requestVerifyCode();
        } else if (id == R.id.positive_tv) {
            // 提交绑定
            submitBind();
        }
    }

    /**
     * 验证码计时器
     * <p>
     * <p>
     * 60秒倒计时
     */
    private static class VerifyCodeTimer extends CountDownTimer {
        /**
         * Weak, so a running countdown does not keep a closed dialog reachable; both callbacks
         * skip their work once it is gone.
         */
        private WeakReference<UpdateMobileDialog> dialogRef;

        VerifyCodeTimer(UpdateMobileDialog dialog) {
            // 60000 ms in total, ticking every 1000 ms.
            super(60000, 1000);
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onFinish() {
            UpdateMobileDialog dialog = dialogRef.get();
            if (dialog != null) {
                // Releases the request guard and restores the button text so a new code can be
                // asked for.
                dialog.sendingCode = false;
                dialog.verifyCodeTv.setText("获取验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 59400 ms shows as 59S.
            int time = (int) (millisUntilFinished / 1000);
            UpdateMobileDialog dialog = dialogRef.get();
            if (dialog != null) {
                dialog.verifyCodeTv.setText(MessageFormat.format("{0}S", time));
            }
        }
    }

    @Override
    public void onBindResult(boolean isSuccess, LoginResult response, @Nullable String mobile, String msg) {
        // Failure only shows a toast and leaves the dialog open for another try.
        loadingDialog.dismiss();
        ToastUtil.getInstance(getContext()).show(isSuccess ? "修改成功" : "修改失败");
        if (isSuccess) {
            if (listener != null) {
                // mobile is nullable here and is passed on as given.
                listener.onMobileUpdated(mobile);
            }
            dismiss();
        }

    }
    boolean sendingCode;
    private void requestVerifyCode() {
        String mobile = validatePhone();
        if (mobile == null){
            return;
        }
        // Validation runs first, so an invalid number is reported even while a request is pending;
        // a valid one is then dropped while a code request or countdown is still active.
        if (sendingCode) {
            return;
        }
        sendingCode = true;
        loadingDialog.show(getChildFragmentManager(),null);
        bindApi.sendVerifyCode(getContext(), mobile,UpdateMobileDialog.this);

    }

    @Nullable
    private String validatePhone() {
        // Accepts any non-empty text of exactly 11 characters; otherwise it shows a toast and
        // returns null, which both callers treat as a stop.
        String mobile = phoneEt.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.getInstance(getContext()).show("请输入手机号");
            return null;
        }
        if (mobile.length() != 11) {
            ToastUtil.getInstance(getContext()).show("请输入正确手机号");
            return null;
        }
        return mobile;
    }
    boolean binding;
    private void submitBind() {
        String mobile = validatePhone();
        if (mobile == null) {
            return;
        }

        String code = verifyCodeEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.getInstance(getContext()).show("请输入验证码");
            return;
        }
        loadingDialog.show(getChildFragmentManager(),null);
        // The service reports back through onBindResult on this dialog.
        bindApi.bindMobile(getContext(),mobile,null,code,this);
    }

    private void loadUserColumn() {
        UserColumnApi userColumnApi = this.userColumnApi;
        // Passes a MobileBindTipCallback built over this dialog to the bind status request.
        userColumnApi.loadMobileBindStatus(new MobileBindTipCallback(this));
    }
}
