package com.lansator.sportsapp.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

/**
 * The login gate as the game and data screens use it, plus the member's balance checks.
 */
public class LoginService {

    private static final LoginService INSTANCE = new LoginService();

    public static LoginService getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return LoginChecker.isLogin();
    }

    public User getUser() {
        return AppState.user;
    }

    /**
     * True for a signed-in member; otherwise the login screen opens and this gives false.
     */
    public boolean checkLogin(Context context, FragmentManager fragmentManager) {
        return LoginChecker.checkLogin(context);
    }

    public boolean checkLogin(Context context) {
        return LoginChecker.checkLogin(context);
    }

    public boolean checkLogin(Fragment fragment) {
        return fragment.getContext() != null && LoginChecker.checkLogin(fragment.getContext());
    }

    /**
     * Whether the member's sports account covers the amount.
     */
    public boolean hasEnoughBalance(double amount) {
        User user = AppState.user;
        return user != null && NumberUtil.toDouble(user.getSportsAccount()) >= amount;
    }

    /**
     * Opens the recharge page; the extra names what the money is for ("0&jid=3&js=1").
     */
    public void startRecharge(Context context, String extra) {
        openWebUrl(context, extra);
    }

    public void openWebUrl(Context context, String extra) {
        List<String> page = LoginChecker.getPayPageInfo(extra);
        Intent intent = new Intent(context, MyWebViewActivity.class);
        intent.putExtra(MyWebViewActivity.EXTRA_TITLE, page.get(0));
        intent.putExtra(MyWebViewActivity.EXTRA_URL, page.get(1));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
