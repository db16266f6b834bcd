package com.lansator.sportsapp.core;

import android.text.TextUtils;

/**
 * The signed-in member's balance (V coins, the user's overage) as the pay panels show it; "0" when
 * nobody is signed in or the balance is not known yet.
 */
public final class CashHelper {

    private CashHelper() {
    }

    public static String getBalance() {
        return AppState.user == null || TextUtils.isEmpty(AppState.user.getOverage()) ? "0" : AppState.user.getOverage();
    }

    /** The balance line of the props panel, as the purchase updates it. */
    public static String getMemberMoney() {
        return "剩余金额：" + getBalance();
    }
}
