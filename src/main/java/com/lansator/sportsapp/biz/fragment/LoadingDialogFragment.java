/*
 * DialogFragment base that shows a nested loading dialog through its child fragment manager and
 * shows toasts through ToastUtil. By default onStart docks the window at the bottom, stretches it
 * to the screen width, clears its background and applies the DialogUpAnim animation.
 * setFullScreen(false) turns that layout off.
 */
package com.lansator.sportsapp.biz.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

/**
 * <p>
 * loading dialog fragment
 * </p>
 */
public class LoadingDialogFragment extends DialogFragment {

    private LoadingDialog2 loadingDialog;

    /**
     * 是否全屏宽
     */
    private boolean fullWidth = true;

    /**
     * Toasts from this overload are short.
     */
    public void showToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * 隐藏dialog
     */
    public void dismissLoading() {
        // Requires an earlier showLoading, which creates loadingDialog. The state-loss variant
        // avoids an exception when it is called after the host has saved its state.
        loadingDialog.dismissAllowingStateLoss();
    }

    protected void setFullScreen(boolean full) {
        // Takes effect only if called before onStart reads it.
        fullWidth = full;
    }

    public void showLoading() {
        // The dialog is created once and reused on later calls, always under the tag "loading".
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    public void showToast(int strId) {
        showToast(getString(strId));
    }

    @Override
    @SuppressLint("ShowToast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before any content is created, so this comes before
        // the default view is built.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returns early when full width is off, when the dialog has no window or when the fragment
        // is detached. The height from the current window attributes is kept.
        if (!fullWidth) return;
        Window window = getDialog().getWindow();
        if (window == null) return;
        if (getActivity() == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setLayout(ScreenUtil.getScreenWidth(getActivity()), params.height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogUpAnim);
    }

    public void showToast(CharSequence text, int duration) {

        ToastUtil.getInstance(getContext()).showToast(text.toString(), duration);
    }
}
