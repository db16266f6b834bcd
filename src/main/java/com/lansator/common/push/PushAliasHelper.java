package com.lansator.common.push;

import android.content.Context;

import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;

import cn.jpush.android.api.JPushInterface;

/**
 * Ties JPush messages to the member: at start and after each login the push alias becomes the
 * member id; without a login the alias is removed.
 */
public final class PushAliasHelper {
    private static final int SEQUENCE = 1;

    private PushAliasHelper() {
    }

    public static void setAlias(Context context) {
        Context app = context.getApplicationContext();
        if (LoginChecker.isLogin()) {
            JPushInterface.setAlias(app, SEQUENCE, AppState.getUserId());
        } else {
            JPushInterface.deleteAlias(app, SEQUENCE);
        }
    }
}
