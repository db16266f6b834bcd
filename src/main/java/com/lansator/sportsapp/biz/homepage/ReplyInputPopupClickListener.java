/*
 * Opens a bottom popup for typing a reply on NewsDetailActivity once LoginChecker confirms a
 * login. The popup is stored in activity.popupWindow, where PostReplyResponseHandler closes it
 * after a successful post. A ReplyTextWatcher ties the input to the post button, and a
 * ReplySubmitClickListener sends the typed text through postComment.
 */
package com.lansator.sportsapp.biz.homepage;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;

class ReplyInputPopupClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    ReplyInputPopupClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!LoginChecker.checkLogin(activity)) {
            return;
        }
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(activity, R.layout.popupwindow_input, null);

        // Each click builds a new popup and new listeners, replacing any earlier popupWindow
        // reference.
        activity.popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup's EditText take keyboard input; with outside touches enabled
        // and a background drawable set, a touch outside the popup dismisses it.
        activity.popupWindow.setFocusable(true);
        activity.popupWindow.setOutsideTouchable(true);
        activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // ADJUST_RESIZE resizes the window when the keyboard appears, so the input stays above it.
        activity.popupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The web view supplies the window token; Gravity.BOTTOM with zero offsets places the
        // popup at the bottom of the screen.
        activity.popupWindow.showAtLocation(activity.mywebview, Gravity.BOTTOM, 0, 0);


        final EditText etInput = (EditText) contentView.findViewById(R.id.et_input);
        final TextView tvPost = (TextView) contentView.findViewById(R.id.tv_post);

        InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles the keyboard so it opens with the popup; if the keyboard is already
        // showing, the same call hides it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        etInput.addTextChangedListener(new ReplyTextWatcher(this, tvPost));
        ReplySubmitClickListener listener = new ReplySubmitClickListener(this, etInput);

        tvPost.setOnClickListener(listener);
    }
}
