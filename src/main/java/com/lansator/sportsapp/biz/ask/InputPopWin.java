/*
 * Shows a bottom-anchored popup with a text field and a send button for typing comments. A tap on
 * the button or the keyboard's send action reads the field and calls the dismiss listener, then
 * the send listener. Sending does not close the window. Closing it hides the keyboard and calls
 * the dismiss listener again. Limits on input are stacked through addFilter, for example
 * LengthLimitFilter.
 */
package com.lansator.sportsapp.biz.ask;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 评论输入框弹出窗口
 */

public class InputPopWin implements View.OnClickListener, PopupWindow.OnDismissListener, TextView.OnEditorActionListener {

    private Context context;
    /**
     * 评论输入窗口
     */
    private PopupWindow popupWindow;
    /**
     * 输入框
     */
    private EditText editText;
    /**
     * 发送按钮
     */
    private Button sendButton;
    /**
     * 发送字样
     */
    private String sendText;
    /**
     * 输入框提示字样
     */
    private String hint;
    /**
     * 输入监听
     */
    private InputSendListener sendListener;
    /**
     * 弹出窗口被隐藏监听
     */
    private PopupWindow.OnDismissListener dismissListener;
    private InputFilter[] filters = new InputFilter[0];

    /**
     * Both constructors call this, so editText and popupWindow exist before any other method runs.
     */
    private void initPopup() {
        View view = View.inflate(context, R.layout.view_input_and_send_popwin, null);
        editText = view.findViewById(R.id.ask_detail_input_edt);
        sendButton = view.findViewById(R.id.ask_detail_send_btn);
        editText.setHint(hint);
        editText.setOnEditorActionListener(this);
        sendButton.setText(sendText);
        sendButton.setOnClickListener(this);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, together with outside-touchable, lets a tap outside the window
        // close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the text field take keyboard input. Adjust-resize keeps the window above
        // the soft keyboard so the keyboard does not cover it.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(this);
    }

    public InputPopWin(Context context) {
        this(context, "发送", "");
    }

    /**
     * @param sendText 发送字样
     * @param hint     输入框提示字样
     */
    public InputPopWin(Context context, String sendText, String hint) {
        this.context = context;
        this.sendText = sendText;
        this.hint = hint;
        initPopup();
    }

    public InputPopWin setSendListener(InputSendListener sendListener) {
        this.sendListener = sendListener;
        return this;
    }

    public void setDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The window is anchored at the bottom of the anchor's window with no offset, then the
     * keyboard is requested for the field. Each call returns the same PopupWindow.
     */
    public PopupWindow show(View anchor) {
        if (null == popupWindow) initPopup();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        showKeyboard();
        return popupWindow;
    }

    public PopupWindow dismiss() {
        if (null != popupWindow) popupWindow.dismiss();
        return popupWindow;
    }

    /**
     * The dismiss listener runs before the send listener. For example, InputDismissListener first
     * copies the text into mInputTv, then AskDetailSendListener clears mInputTv and sends the
     * window's text.
     */
    private void sendInput() {
        String input = editText.getText().toString();
        if (dismissListener != null) dismissListener.onDismiss();
        if (sendListener != null) {
            sendListener.onSend(input);
        }
    }

    public void setInputText(CharSequence text) {
        editText.setText(text);
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        KeyboardUtil.showKeyboard(editText, 100);
    }

    /**
     * Each call builds a new array from the earlier filters plus this one and passes it to
     * setFilters, which replaces the field's whole filter list. Adding the same filter twice keeps
     * both copies.
     */
    public void addFilter(InputFilter filter) {
        List<InputFilter> filters = new ArrayList<>();
        if (this.filters != null && this.filters.length > 0) {
            filters.addAll(Arrays.asList(this.filters));
        }
        filters.add(filter);
        InputFilter[] filterArray = new InputFilter[filters.size()];
        filters.toArray(filterArray);
        this.filters = filterArray;
        editText.setFilters(filterArray);
    }

    /**
     * Returns an empty string instead of null when no field exists.
     */
    public String getInputText() {
        if (editText != null) {
            return editText.getText().toString();
        }
        return "";
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public void onClick(View v) {
        sendInput();
    }

    @Override
    public void onDismiss() {
        KeyboardUtil.hideKeyboard(editText);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is consumed. Returning false for any other action leaves it to the
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            AppLog.logInfo("edit", "点击发送");
            sendInput();
            return true;
        }
        return false;
    }

    /**
     * Keeps at most the given limit. With maxLength 10 the field holds at most 10 characters, and
     * the toast shows 10.
     */
    public static class LengthLimitFilter implements InputFilter {

        /**
         * Built once and reused, so each new over-long input shows the same toast again.
         */
        private Toast toast;
        private int maxLength;

        public LengthLimitFilter(Context context, int maxLength) {
            this.maxLength = maxLength;
            toast = Toast.makeText(context, String.format("输入字符不能超过%d个", maxLength), Toast.LENGTH_LONG);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // keep is the number of new characters that still fit: the limit minus the text left
            // after the replaced range dend-dstart is removed. With maxLength 10, 8 characters in
            // dest, nothing selected and "xyz" typed, keep is 10-(8-0)=2. The toast shows because
            // 2 < 3, and "xy" is kept.
            int keep = maxLength - (dest.length() - (dend - dstart));
            if (keep < end - start) {
                toast.show();
            }
            // An empty result rejects the input.
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                return source.subSequence(start, start + keep);
            }
        }
    }


    public interface InputSendListener {
        void onSend(String msg);
    }
}
