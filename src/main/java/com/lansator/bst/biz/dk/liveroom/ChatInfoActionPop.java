/*
 * Shows a small popup of chat-message actions (reply, report, copy, share) and reports the tapped
 * entry to a listener as one of the ACTION_ constants. Callers set options with setHideReport and
 * setActionListener, then call showAt. showAt inflates a fresh content view on each call, so
 * hideReport only takes effect if it is set before showAt. The popup itself is the click listener
 * for all four entries, and onClick maps the clicked view id back to an action code.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IntDef;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatInfoActionPop extends PopupWindow implements View.OnClickListener {

    /**
     * Limits onAction arguments to the four action codes at compile time; SOURCE retention means
     * nothing of it remains at runtime.
     */
    @IntDef(value = {ACTION_REPLY, ACTION_REPORT, ACTION_COPY, ACTION_SHARE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatInfoAction {
    }

    public static final int ACTION_REPLY = 0x01;
    public static final int ACTION_REPORT = 0x02;
    public static final int ACTION_COPY = 0x03;
    public static final int ACTION_SHARE = 0x04;

    private LayoutInflater inflater;
    private ChatInfoActionListener actionListener;
    private Context context;

    private boolean hideReport;

    public ChatInfoActionPop(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setHideReport(boolean b) {
        this.hideReport = b;
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the four entries keeps this value 1, which equals
        // ACTION_REPLY.
        int action = 1;
        if (v.getId() == R.id.reply_tv) {
            action = ACTION_REPLY;
        } else if (v.getId() == R.id.report_tv) {
            action = ACTION_REPORT;
        } else if (v.getId() == R.id.copy_tv) {
            action = ACTION_COPY;
        } else if (v.getId() == R.id.share_tv) {
            action = ACTION_SHARE;
        }
        if (this.actionListener != null) {
            actionListener.onAction(action);
        }
    }

    /**
     * Returns a screen position with the content right-aligned to the screen edge. The content
     * goes below the anchor, or above it when the space under the anchor is smaller than the
     * content height. measure(0, 0) uses unspecified specs, so the measured size is the content's
     * own. Example: on a 1080x1920 screen with the anchor top at 1700, anchor height 100 and
     * content 300x200, 1920-1700-100=120 is less than 200, so the result is x=780, y=1500.
     */
    private static int[] computePosition(View anchor, View contentView) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int srcViewTop = location[1];
        int srcViewHeight = anchor.getHeight();
        int screenHeight = ScreenUtil.getScreenHeight(anchor.getContext());
        int screenWidth = ScreenUtil.getScreenWidth(anchor.getContext());
        contentView.measure(0, 0);
        int contentViewH = contentView.getMeasuredHeight();
        int contentViewW = contentView.getMeasuredWidth();

        boolean willBottomOverflow = (screenHeight - srcViewTop - srcViewHeight) < contentViewH;
        if (willBottomOverflow) {
            location[0] = screenWidth - contentViewW;
            location[1] = srcViewTop - contentViewH;
        } else {
            location[0] = screenWidth - contentViewW;
            location[1] = srcViewTop + srcViewHeight;
        }
        return location;
    }

    public void showAt(View anchorView, int x, int y) {
        ViewGroup parentLayout = new LinearLayout(context);
        View contentView = inflater.inflate(R.layout.pop_action_chat_info, parentLayout, false);
        setContentView(contentView);

        setOutsideTouchable(true);
        setFocusable(false);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView replyTv = contentView.findViewById(R.id.reply_tv);
        TextView reportTv = contentView.findViewById(R.id.report_tv);
        TextView copyTv = contentView.findViewById(R.id.copy_tv);
        TextView shareTv = contentView.findViewById(R.id.share_tv);

        replyTv.setOnClickListener(this);
        reportTv.setOnClickListener(this);
        copyTv.setOnClickListener(this);
        shareTv.setOnClickListener(this);

        reportTv.setVisibility(hideReport ? View.GONE : View.VISIBLE);


        // x and y are offsets from the anchor's bottom-left corner, as showAsDropDown defines
        // them.
        super.showAsDropDown(anchorView, x, y);
    }


    public void setActionListener(ChatInfoActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ChatInfoActionListener {
        void onAction(@ChatInfoAction int action);
    }
}
