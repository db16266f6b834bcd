/*
 * Finishes sign-up for a user who arrives from a third-party platform. A caller builds the launch
 * intent with createIntent, which carries the platform profile and a mobile number, and onCreate
 * reads both back from the extras. A tap on the next-step view runs the password checks, shows a
 * loading dialog and sends the register request through AccountApi, with this activity as the
 * callback. onRegisterResult then closes the dialog, reports the outcome in a toast and, on
 * success, opens the home screen.
 */
package com.lansator.course.biz.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.home.HomeActivity;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.account.ThirdPlatformInfo;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.widget.ClearEditText;
import com.lansator.course.widget.LoadingDialog;

public class ThirdPlatformRegisterActivity extends BaseActivity implements
        AccountCallback.RegisterCallback {

    /**
     * Extra keys shared by createIntent, which writes them, and onCreate, which reads them; a
     * change on one side alone leaves the fields null.
     */
    private static final String EXTRA_PLATFORM_INFO = "params_platform_info";
    private static final String EXTRA_MOBILE = "params_mobile";

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.password_et)
    ClearEditText passwordEt;
    @BindView(R.id.confirm_password_et)
    ClearEditText password2Et;
    @BindView(R.id.next_step_tv)
    TextView nextStepTv;

    private ThirdPlatformInfo platformInfo;
    private String mobile;

    private AccountApi accountApi;
    private LoadingDialog loadingDialog;

    public static Intent createIntent(Context context, ThirdPlatformInfo platformInfo, String
            mobile) {
        Intent intent = new Intent(context, ThirdPlatformRegisterActivity.class);
        // Read back with getParcelable in onCreate, so the platform info travels as a Parcelable
        // extra.
        intent.putExtra(EXTRA_PLATFORM_INFO, platformInfo);
        intent.putExtra(EXTRA_MOBILE, mobile);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_register);
        ButterKnife.bind(this);

        new ToolbarHelper(this, toolBar, true).setTitle("注册");

        Intent intent = getIntent();
        // Without extras, platformInfo and mobile keep their null defaults.
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            platformInfo = bundle.getParcelable(EXTRA_PLATFORM_INFO);
            mobile = bundle.getString(EXTRA_MOBILE);
        }

        accountApi = new AccountApi();
        loadingDialog = new LoadingDialog();
    }

    /**
     * Only the next-step view is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.next_step_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_step_tv:
                submitRegister();
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure with a toast: empty password, empty
     * repeat, then mismatch. For example, "abc" and "abd" pass both emptiness checks and stop at
     * the content comparison.
     */
    private void submitRegister() {
        String password = passwordEt.getText().toString();
        String password2 = password2Et.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastHelper.getInstance(this).show("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            ToastHelper.getInstance(this).show("请输入重复密码");
            return;
        }
        if (!TextUtils.equals(password, password2)) {
            ToastHelper.getInstance(this).show("密码不相等");
            return;
        }
        // The loading dialog stays up until onRegisterResult dismisses it.
        loadingDialog.show(getSupportFragmentManager(), null);
        // The activity is passed both as the context and as the callback that receives
        // onRegisterResult.
        accountApi.registerByPlatform(this, platformInfo.getNickname(), platformInfo.getOpenId(),
                platformInfo.getUnionId(), platformInfo.getAuthType(), mobile, password, this);
    }

    @Override
    public void onRegisterResult(boolean success, LoginResult loginInfo) {
        // Shows the outcome and closes the loading dialog for either result; only success
        // navigates.
        ToastHelper.getInstance(this).show(success ? "注册成功" : "注册失败");
        loadingDialog.dismiss();
        if (success) {
            Intent intent = new Intent(this, HomeActivity.class);
            // With CLEAR_TOP, if a home activity is already in the task, the activities above it,
            // this one included, are closed and home is delivered there rather than stacked on
            // top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
