/*
 * Popup window built in code, with a text field and a send button in a white horizontal bar, shown
 * at the bottom of the window at full width. Send passes the trimmed text to the listener only
 * when it is non-empty. Dismissing passes the untrimmed text to the listener as a draft. setDraft
 * lets the owner restore or clear the text.
 */
package com.lansator.course.biz.free.column.detail;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lansator.course.utils.ScreenUtil;

/**
 * The comment editor over the bottom of an article. Sending hands the text to the listener;
 * closing it keeps what was typed as a draft for the next opening.
 */
public class CommentPopup extends PopupWindow {

    public interface Listener {
        void onCommentSubmit(String comment);

        void onCommentDraftChanged(String draft);
    }

    private final EditText input;
    private Listener listener;

    public CommentPopup(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int padding = ScreenUtil.dpToPx(activity, 8);
        root.setPadding(padding, padding, padding, padding);
        input = new EditText(activity);
        input.setHint("写评论...");
        // Zero width with weight 1 gives the field all the space the button leaves.
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(activity);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                // Whitespace-only input is not sent, and nothing happens without a listener; the
                // popup stays open until its owner dismisses it.
                if (!TextUtils.isEmpty(text) && listener != null) {
                    listener.onCommentSubmit(text);
                }
            }
        });
        root.addView(send);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the field can take keyboard input inside the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    // Reports the text as typed, not trimmed, so a draft keeps its spacing.
                    listener.onCommentDraftChanged(input.getText().toString());
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setDraft(String draft) {
        input.setText(draft);
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // Focus moves to the field right after showing, so typing goes straight into it.
        input.requestFocus();
    }
}
