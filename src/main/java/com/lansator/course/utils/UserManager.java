package com.lansator.course.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.model.account.MdMember;
import com.lansator.course.model.account.User;

/**
 * The signed-in user of the course app, kept as JSON in the app's preferences so it survives a
 * restart, and the last account typed on the login screens. A user counts as signed in when the
 * server gave it a member id other than "0".
 */
public class UserManager {

    private static final String PREFS = "course_user";
    private static final String KEY_USER = "user";
    private static final String KEY_MEMBER = "md_member";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";

    private static final UserManager INSTANCE = new UserManager();

    private final Gson gson = new Gson();
    private User user;
    /** The application whose preferences the user was read from or saved to. */
    private Context app;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Never null: without a signed-in user an empty one (member id "0") comes back.
     */
    public synchronized User getUser(Context context) {
        if (user == null || app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            String json = prefs(context).getString(KEY_USER, null);
            user = json == null ? null : gson.fromJson(json, User.class);
            if (user == null) {
                user = new User();
            }
        }
        return user;
    }

    /**
     * The user last read or saved, or null before any.
     */
    public synchronized User getCachedUser() {
        return user;
    }

    public synchronized void saveUser(Context context, User user) {
        this.user = user == null ? new User() : user;
        app = context.getApplicationContext();
        prefs(context).edit().putString(KEY_USER, gson.toJson(this.user)).apply();
    }

    public boolean isLogin(Context context) {
        String memberId = getUser(context).getMemberId();
        return !TextUtils.isEmpty(memberId) && !"0".equals(memberId);
    }

    /**
     * True when signed in; otherwise the login screen opens and false comes back.
     */
    public boolean checkLogin(Fragment fragment) {
        return LoginChecker.checkLogin(fragment.getActivity());
    }

    /**
     * Forgets the signed-in user.
     */
    public synchronized void logout(Context context) {
        user = new User();
        app = context.getApplicationContext();
        prefs(context).edit().remove(KEY_USER).remove(KEY_MEMBER).apply();
    }

    public MdMember getMember(Context context) {
        String json = prefs(context).getString(KEY_MEMBER, null);
        MdMember member = json == null ? null : gson.fromJson(json, MdMember.class);
        return member == null ? new MdMember() : member;
    }

    public void saveMdMember(Context context, MdMember member) {
        prefs(context).edit().putString(KEY_MEMBER, gson.toJson(member)).apply();
    }

    public void saveUsername(Context context, String username) {
        prefs(context).edit().putString(KEY_USERNAME, username).apply();
    }

    public String getSavedUsername(Context context) {
        return prefs(context).getString(KEY_USERNAME, "");
    }

    public void saveAccount(Context context, String username, String password) {
        prefs(context).edit().putString(KEY_USERNAME, username).putString(KEY_PASSWORD, password).apply();
    }

    /**
     * The saved user name and password, "" for each one never saved.
     */
    public String[] getSavedAccount(Context context) {
        SharedPreferences p = prefs(context);
        return new String[]{p.getString(KEY_USERNAME, ""), p.getString(KEY_PASSWORD, "")};
    }

    /**
     * Forgets the saved user name and password.
     */
    public void clearLoginInfo(Context context) {
        prefs(context).edit().remove(KEY_USERNAME).remove(KEY_PASSWORD).apply();
    }
}
