/*
 * A drop-down popup with two tappable text views; each `showAsDropDown` call inflates a fresh
 * `pop_dan_guan` layout, configures the window and then shows it. Both options are routed through
 * this class's `onClick` to a single listener supplied by the caller, so the caller tells them
 * apart by the clicked view's id.
 */
package com.lansator.sportsapp.biz.ballkingpage.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;

public class DanGuanPop extends PopupWindow implements View.OnClickListener {
    private Context context;
    /**
     * Fixed width in pixels applied on every show; the height always wraps the content.
     */
    private int popWidth;
    private View.OnClickListener clickListener;

    public DanGuanPop(Context context, int popWidth) {
        this.context = context;
        this.popWidth = popWidth;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Forwards both option clicks unchanged; with no listener set, taps are ignored.
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        LayoutInflater layoutInflater =
                LayoutInflater.from(context);
        // The throwaway `LinearLayout` only supplies layout params for inflation; `false` keeps
        // the view unattached so `setContentView` can own it.
        View view = layoutInflater.inflate(R.layout.pop_dan_guan,
                new LinearLayout(context), false);
        setContentView(view);
        setOutsideTouchable(false);
        // Focusable lets the popup take key events; outside touches are not passed through.
        setFocusable(true);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable());
        setWidth(popWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Listeners are bound on the freshly inflated view, so they must be reattached on each
        // show.
        ViewHolder holder = new ViewHolder(view);
        holder.danGuanTv.setOnClickListener(this);
        holder.oddsTv.setOnClickListener(this);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Binds through `R2` ids, since the layout lives in the `bstapplib` resource module.
     */
    static class ViewHolder {
        @BindView(R2.id.dan_guan_tv)
        TextView danGuanTv;
        @BindView(R2.id.odds_tv)
        TextView oddsTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
