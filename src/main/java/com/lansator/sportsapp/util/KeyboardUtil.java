package com.lansator.sportsapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard and package info helpers.
 */
public class KeyboardUtil {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyboard(EditText editText) {
        showKeyboard(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Focuses the field and opens the keyboard for it.
     */
    public static void showKeyboard(EditText editText, int flags) {
        editText.requestFocus();
        imm(editText.getContext()).showSoftInput(editText, flags);
    }

    public static void show(EditText editText, int flags) {
        showKeyboard(editText, flags);
    }

    public static void showSoftInput(EditText editText, int flags) {
        showKeyboard(editText, flags);
    }

    /**
     * Opens the keyboard for the screen's focused view.
     */
    public static void showSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            imm(activity).showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hide(EditText editText) {
        hideKeyboard(editText);
    }

    /**
     * Closes the keyboard of the screen, whichever view has it.
     */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        imm(activity).hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                : activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * This app's package info (version name and code); an empty one if the system has none.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }
}
