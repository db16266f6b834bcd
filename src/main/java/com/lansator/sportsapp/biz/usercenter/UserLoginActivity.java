/*
 * Hosts the login screens. It swaps a phone login fragment and an account login fragment in one
 * container when the way label is tapped, and it acts as their LoginCallback. On login success it
 * stores the user in the app state, posts login events on EventBus and sets the push alias;
 * startLogin requests the storage permission group. A bind success starts ShopBindService and
 * closes the activity, and activity results are forwarded to UMShareAPI so the share SDK sees the
 * results of the screens it opened.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.product.detail.ShopBindService;
import com.lansator.bstapplib.R;
import com.lansator.lib.permission.PermissionRequest;
import com.lansator.common.push.PushAliasHelper;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户登录界面
 *
 */

public class UserLoginActivity extends BaseActivity implements LoginCallback, View.OnClickListener {
    private static final String LOGIN_FINISH_EXTRA = "login_finish";

    /**
     * true shows PhoneLoginFragment and false shows AccountLoginFragment; it starts as true, so
     * phone login is the first screen.
     */
    private boolean isAccountLogin = true;
    private FragmentSwitcher fragmentSwitcher;
    private TextView wayTv;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Each tap flips the mode; e.g. the first tap switches from phone login to account login.
        isAccountLogin = !isAccountLogin;
        updateLoginMode();
    }

    private void updateLoginMode() {
        if (isAccountLogin) {
            // The label names the other mode, the one the next tap switches to.
            wayTv.setText("账号登录");
            String tag = PhoneLoginFragment.class.getSimpleName();
            PhoneLoginFragment fragment = (PhoneLoginFragment) fragmentSwitcher.replaceFragment(PhoneLoginFragment.class, tag, null);
            // The listener is set after every replace, so whichever fragment is shown reports back
            // to this activity.
            fragment.setLoginListener(this);
        } else {
            wayTv.setText("手机号登录");
            String tag = AccountLoginFragment.class.getSimpleName();
            AccountLoginFragment fragment = (AccountLoginFragment) fragmentSwitcher.replaceFragment(AccountLoginFragment.class, tag, null);
            fragment.setLoginCallback(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_login);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);

        wayTv = (TextView) findViewById(R.id.way_tv);
        wayTv.setOnClickListener(this);

        new ToolbarHelper(this, toolbar, true);
        fragmentSwitcher = new FragmentSwitcher(this, getSupportFragmentManager(), R.id.container_layout);

        // Called only after fragmentSwitcher and wayTv are set, since updateLoginMode uses both.
        updateLoginMode();
    }

    @Override
    public void startLogin() {
        // ask for the library's permission group; both outcomes are handled by the callbacks
        new PermissionRequest.Builder(this)
                .permissions(com.yanzhenjie.permission.runtime.Permission.Group.STORAGE)
                .onGranted(new UserLoginPermissionCallback(this))
                .onDenied(new UserLoginPermissionListener(this))
                .request();
    }

    @Override
    public void onLoginSuccess(LoginResult response) {
        // A null result is ignored, so no user is stored and no events are posted.
        if (response == null) {
            return;
        }
        // The same user object is assigned to AppState.user and passed to MyApplication.
        MyApplication.setCurrentUser(AppState.user = response.getData());
        AppState.isTraced = true;
        EventBus.getDefault().post(new LoginEvent(true));
        EventBus.getDefault().post(new sendPlaySuccess());
        PushAliasHelper.setAlias(this);
    }

    @Override
    public void onBindSuccess() {
        startService(new Intent(this, ShopBindService.class));
        new Intent().putExtra(LOGIN_FINISH_EXTRA,true);
        finish();
    }
}
