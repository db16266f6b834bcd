/*
 * Comment entry popup. The constructor builds a full-width PopupWindow from
 * view_column_comment_edit_pop, holding a title, an input, and cancel and send buttons. show
 * places it at the bottom of the anchor's window and then opens the keyboard. Cancel, send and
 * every dismissal reach the optional listener with the input's current text. The popup only closes
 * through dismiss, an outside touch or the back key; neither button closes it.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.KeyboardUtil;

/**
 * 带键盘的评论输入弹窗
 */

public class CommentInputPopup implements View.OnClickListener, PopupWindow.OnDismissListener {

    private Context context;
    private PopupWindow popupWindow;
    private TextView titleTv;

    private EditText inputEdt;

    /**
     * May be null; every callback checks it before use.
     */
    private CommentInputListener listener;

    public CommentInputPopup(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.view_column_comment_edit_pop, null);
        titleTv = (TextView) view.findViewById(R.id.title_tv);

        view.findViewById(R.id.cancel_tv).setOnClickListener(this);
        view.findViewById(R.id.send_tv).setOnClickListener(this);
        inputEdt = (EditText) view.findViewById(R.id.input_edt);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set, here fully transparent, so that outside touches can
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable so the EditText can take keyboard input and the back key dismisses the popup.
        popupWindow.setFocusable(true);

        // ADJUST_RESIZE keeps the popup above the soft keyboard instead of under it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(this);
    }

    /**
     * Called only from show, after showAtLocation, so the input is on screen when the keyboard is
     * requested.
     */
    private void showKeyboard() {
        KeyboardUtil.show(inputEdt, 100);
    }


    public void setListener(CommentInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel reports the current text through onInputClosed. It does not close the popup
        // itself.
        if (id == R.id.cancel_tv) {
            if (listener != null) {
                listener.onInputClosed(inputEdt.getText().toString());
            }
        } else if (id == R.id.send_tv && listener != null) {
            listener.onSendComment(inputEdt.getText().toString());
        }
    }

    @Override
    public void onDismiss() {
        KeyboardUtil.hide(inputEdt);
        if (listener != null) {
            listener.onInputClosed(inputEdt.getText().toString());
        }
    }

    public void setText(String str) {
        inputEdt.setText(str);
        // Moves the cursor to the end; for "abc" the selection becomes 3. A null str throws at
        // length().
        inputEdt.setSelection(str.length());
    }

    public PopupWindow show(View anchor) {
        if (popupWindow == null) {
            initView();
        }

        // Offsets of 0 with BOTTOM pin it to the bottom edge. The anchor only supplies the window
        // to show in.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        showKeyboard();

        return popupWindow;
    }

    public PopupWindow dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        return popupWindow;
    }

    /**
     * Must be called after construction, since titleTv is set in initView.
     */
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    /**
     * The grey text of the empty input, such as whom a reply goes to.
     */
    public void setHint(String hint) {
        inputEdt.setHint(hint);
    }

    public interface CommentInputListener {

        /**
         * 用户鼠标点前弹窗区域外部背景区域隐藏弹窗，或者点击弹窗取消按钮
         * @param msg 发送的内容
         */
        void onInputClosed(String msg);

        /**
         * 用户点击发送按钮
         * @param msg 发送的内容
         */
        void onSendComment(String msg);
    }


}
