/*
 * Completes registration after a third-party sign-in. onCreate reads a ThirdPlatformInfo and a
 * username from the intent extras. The next-step click checks that the password has 6 to 20
 * characters and matches the confirmation, then sends the nickname, open id, union id, auth type,
 * username and password through loginWithThirdParty. In onRegisterResult, status 1 stores the
 * returned user, posts the login events and opens HomeActivity, while any other reply shows a
 * toast. A loading dialog covers the request from the click until the result arrives.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.user.callback.ThirdRegisterCallback;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.ClearEditText;
import com.lansator.sportsapp.widget.LoadingDialog2;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 第三方平台注册页
 */
public class ThirdPlatformRegisterActivity extends AbstractActivity implements ThirdRegisterCallback {
    /**
     * These keys must be filled by the launching intent; both are read in onCreate.
     */
    public static final String EXTRA_THIRD_PLATFORM_INFO = "third_platform_info";
    public static final String EXTRA_USERNAME = "username";
    private static final String TAG = ThirdPlatformRegisterActivity.class.getSimpleName();
    //视图
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.password_et)
    ClearEditText passwordEt;
    @BindView(R.id.confirm_password_et)
    ClearEditText confirmPasswordEt;
    //状态栏
    @BindView(R.id.status_bar_view)
    View statusBarView;
    /**
     * Set only from the intent extras in onCreate, and read when the next-step click sends the
     * request.
     */
    private ThirdPlatformInfo thirdPlatformInfo;
    private String username;
    private SportsApi presenter;
    private LoadingDialog2 loadingDialog;

    /**
     * 保存注册后返回的登录信息并通知登录状态
     */
    private void handleLoginSuccess(LoginResult resultBean) {
        // A null result leaves the stored user and the login state unchanged.
        if (resultBean == null) {
            return;
        }

        // One expression assigns AppState.user and passes that same object to
        // MyApplication.setCurrentUser.
        MyApplication.setCurrentUser(AppState.user = resultBean.getData());
        AppState.isTraced = true;
        // Both events go to the default EventBus, the LoginEvent first.
        EventBus.getDefault().post(new LoginEvent(true));
        EventBus.getDefault().post(new sendPlaySuccess());
        PreferenceHelper.putInt("ThirdLoginType", 1);  //保存第三方登录类型
        setupPushGroup();
    }

    private CharSequence toRedText(String str) {
        // Wraps the text in a red font tag and parses it with Html.fromHtml, so the setError text
        // shows in red.
        return Html.fromHtml(String.format("<font color='#FF0000'>%s</font>", str));
    }

    @Override
    public void onRegisterResult(int code, @Nullable LoginResult resultBean) {
        // Dismissed before the status check, so the dialog closes on both success and failure.
        loadingDialog.dismiss();
        if (null != resultBean && resultBean.getStatus() == 1) {
            handleLoginSuccess(resultBean);
            Intent intent = new Intent(this, HomeActivity.class);
            // If a HomeActivity is already in this task, CLEAR_TOP finishes the activities above
            // it, including this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            // A null result gives the fixed failure text; otherwise the text comes from the
            // server's getActualMsg.
            showToast(resultBean == null ? "注册失败" : resultBean.getActualMsg());
        }
    }

    @OnClick({R.id.back_iv, R.id.next_step_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.next_step_tv:
                String passwordStr = passwordEt.getText().toString();
                // The bounds are inclusive: 5 characters fail, 6 and 20 pass, and 21 fails. The
                // error appears on the field and focus moves there.
                if (passwordStr.length() < 6 || passwordStr.length() > 20) {
                    passwordEt.setError(toRedText(getString(R.string.registerpassword)));
                    passwordEt.requestFocus();
                    return;
                }
                String confirmPasswordStr = confirmPasswordEt.getText().toString();
                // By this point the password has at least 6 characters, so an empty confirmation
                // always fails here.
                if (!confirmPasswordStr.equals(passwordEt.getText().toString())) {
                    confirmPasswordEt.setError(toRedText(getString(R.string.registerpasswords)));
                    confirmPasswordEt.requestFocus();
                    return;
                }
                String password = passwordEt.getText().toString();
                // A repeat tap while a request is pending would show an already added dialog
                // fragment again, so this guard skips the show and only the request is repeated.
                if (!loadingDialog.isAdded()) {
                    loadingDialog.show(getSupportFragmentManager(), null);
                }
                presenter.loginWithThirdParty(this, TAG,
                        thirdPlatformInfo.getNickname(),
                        thirdPlatformInfo.getOpenId(),
                        thirdPlatformInfo.getUnionId(),
                        thirdPlatformInfo.getAuthType(),
                        username,
                        password,
                        this
                );
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_platform_register);
        hideTitleLayout();
        setRootTransparent();
        ButterKnife.bind(this);
        backIv.setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);

        boolean isCompat = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT;
        statusBarView.getLayoutParams().height = ScreenUtil.getStatusBarHeight(this);
        statusBarView.setVisibility(isCompat ? View.VISIBLE : View.GONE);

        loadingDialog = new LoadingDialog2();
        presenter = new SportsApi();
        // Without extras, thirdPlatformInfo and username stay null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            thirdPlatformInfo = (ThirdPlatformInfo) bundle.getParcelable(EXTRA_THIRD_PLATFORM_INFO);
            username = bundle.getString(EXTRA_USERNAME);
        }
    }
}
