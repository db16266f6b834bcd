/*
 * Drives the public-message marquee inside rootView: the constructor finds the marquee view, sets
 * its speed, gap and text color in dp-scaled pixels, and registers itself for scroll events.
 * showText makes the root visible and starts scrolling; the root hides when the marquee reports
 * finish and shows again when it reports start. showMessage sends a socket message's text through
 * the same path.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ab.util.AbViewUtil;
import com.lansator.bst.widget.MarqueeView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.socket.MessageData;

/**
 * Package:com.lansator.sportsapp.biz.dklivechatpage.holder
 * ClassName:MessageMarqueeHolder
 * Description: 公共消息
 */

public class MessageMarqueeHolder implements MarqueeView.OnMarqueeScrollListener {

    private Context context;
    private View rootView;
    private MarqueeView marqueeView;

    public MessageMarqueeHolder(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;

        marqueeView = this.rootView.findViewById(R.id.marquee_view);

        setupMarquee();
    }

    private void setupMarquee() {
        marqueeView.setSpeed(AbViewUtil.dip2px(context, 1));
        marqueeView.setSpace(AbViewUtil.dip2px(context, 12));
        marqueeView.setTextColor(ContextCompat.getColor(context, R.color.text_color_3));

        marqueeView.setOnMarqueeScrollListener(this);
    }

    @Override
    public void onFinish() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        rootView.setVisibility(View.VISIBLE);
    }

    public void showMessage(MessageData data) {

        showText(data.getMsg());
    }

    public void showText(String msg) {
        // Visibility is also set here, not only in onStart, so the root is shown before the
        // marquee reports its start.
        rootView.setVisibility(View.VISIBLE);
        marqueeView.startScroll(msg);
    }
}
