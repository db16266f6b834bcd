package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lansator.bstapplib.R;

/**
 * The "red-packet rain has started" overlay. Taps are reported as states: {@link #STATE_CLOSE} for
 * the close button, {@link #STATE_GRAB} for the grab button (the pool screen opens) and
 * {@link #STATE_OUTSIDE} for the space around the card.
 */
public class RedPackageStartGrabView extends FrameLayout implements View.OnClickListener {

    public static final int STATE_CLOSE = 1;
    public static final int STATE_GRAB = 2;
    public static final int STATE_OUTSIDE = 3;

    public interface OnActionListener {
        void onAction(int state);
    }

    private OnActionListener listener;

    public RedPackageStartGrabView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_red_package_start_grab, this, true);
        setOnClickListener(this);
        findViewById(R.id.close_iv).setOnClickListener(this);
        findViewById(R.id.grab_tv).setOnClickListener(this);
    }

    public void setOnActionClickListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.close_iv) {
            listener.onAction(STATE_CLOSE);
        } else if (v.getId() == R.id.grab_tv) {
            listener.onAction(STATE_GRAB);
        } else {
            listener.onAction(STATE_OUTSIDE);
        }
    }
}
