package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;

/**
 * The "red-packet rain is over" overlay with the total handed out. Taps are reported as states:
 * {@link #STATE_CLOSE} for the close button, {@link #STATE_OUTSIDE} for the space around the card.
 */
public class RedPackageFinishGrabView extends FrameLayout implements View.OnClickListener {

    public static final int STATE_CLOSE = 1;
    public static final int STATE_OUTSIDE = 3;

    public interface OnActionListener {
        void onAction(int state);
    }

    private OnActionListener listener;
    private final TextView moneyTv;

    public RedPackageFinishGrabView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_red_package_finish_grab, this, true);
        moneyTv = (TextView) findViewById(R.id.money_tv);
        setOnClickListener(this);
        findViewById(R.id.close_iv).setOnClickListener(this);
    }

    public void setMoney(String money) {
        moneyTv.setText(money + "元");
    }

    public void setOnActionClickListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onAction(v.getId() == R.id.close_iv ? STATE_CLOSE : STATE_OUTSIDE);
        }
    }
}
