package com.lansator.sportsapp.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.User;

/**
 * Keeps the signed-in member: saved as JSON in the app's preferences, so it survives a restart,
 * and mirrored in AppState.user. Reading never gives null; without a saved member it gives an
 * empty User (memberId "0"), which counts as logged out, as in LoginChecker.
 */
public class UserService {

    private static final String PREFS = "user_service";
    private static final String KEY_USER = "user";

    private static final UserService INSTANCE = new UserService();

    public static UserService getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public User getUser(Context context) {
        String json = prefs(context).getString(KEY_USER, null);
        User user = TextUtils.isEmpty(json) ? null : JsonHelper.fromJson(json, User.class);
        return user == null ? new User() : user;
    }

    public User getUserInfo(Context context) {
        return getUser(context);
    }

    /**
     * Saves the member and makes it the current one; an empty User logs out.
     */
    public void saveUser(Context context, User user) {
        if (user == null) {
            user = new User();
        }
        prefs(context).edit().putString(KEY_USER, JsonHelper.toJson(user)).apply();
        AppState.user = user;
    }

    public void saveUserInfo(Context context, User user) {
        saveUser(context, user);
    }

    public void saveLogin(Context context, User user) {
        saveUser(context, user);
    }

    public void clearUser(Context context, User emptyUser) {
        saveUser(context, emptyUser);
    }

    public boolean isLoggedIn(Context context) {
        String id = getUser(context).getMemberId();
        return !TextUtils.isEmpty(id) && !"0".equals(id);
    }

    public boolean isLogin(Context context) {
        return isLoggedIn(context);
    }
}
