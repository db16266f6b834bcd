/*
 * Shows sign-in calendar days in a circular recycler. The day matching currentDate gets the
 * highlighted background and white text, and every other day gets the plain background and dark
 * text. Each day shows its state icon only when its sign flag is nonzero.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.sign.SignModel;

import java.util.List;

/**
 * 签到日期的适配器
 */
public class SignCalendarAdapter extends CircularRecyclerAdapter<SignModel.DataEntity> {
    /**
     * Split on '-'. The second part plus "月" must equal the item's month string exactly, and the
     * third part must equal the item's day string exactly.
     */
    String currentDate;

    public SignCalendarAdapter(Context context, int layoutId, String currentDate, List<SignModel.DataEntity> items) {
        super(context, layoutId, items);
        this.currentDate = currentDate;
    }

    @Override
    public void bindItem(CommonViewHolder holder, SignModel.DataEntity item) {
        boolean isCurrent = false;
        // If there are fewer than three parts, split[2] throws ArrayIndexOutOfBoundsException.
        // Because matching is a plain string comparison, "07" and "7" do not match.
        String[] split = currentDate.split("-");
        String s = split[1] + "月";
        if (item.getMonth().equals(s) && item.getDay().equals(split[2])) {
            isCurrent = true;
        }
        // Every attribute is set in both cases, so a reused holder keeps no highlight from an
        // earlier day.
        holder.setBackgroundRes(R.id.rl_view, isCurrent ? R.drawable.shape_sign_twobg : R.drawable.shape_sign_bg)
                .setTextColorValue(R.id.tv_month, isCurrent ? Color.parseColor("#FFFFFF") : Color.parseColor("#222222"))
                .setTextColorValue(R.id.tv_day, isCurrent ? Color.parseColor("#FFFFFF") : Color.parseColor("#222222"))
                .setText(R.id.tv_month, item.getMonth())
                .setText(R.id.tv_day, item.getDay())
                .setVisible(R.id.img_state, item.getIsSign() != 0);
    }
}
