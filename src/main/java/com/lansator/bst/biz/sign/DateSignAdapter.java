/*
 * Binds the calendar cells of the sign-in grid. Each entry's position, day text and sign state
 * choose one of three looks: a blank cell, a clickable sign-today button, or a day number with an
 * optional signed icon. NewSignActivity sets todaySignable and passes itself as the click
 * listener.
 */
package com.lansator.bst.biz.sign;

import android.content.Context;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.sign.SignModel;

import java.util.Calendar;
import java.util.List;

public class DateSignAdapter extends CircularRecyclerAdapter<SignModel.DataEntity> {
    /**
     * Gates the sign-today button; while this is false, today's cell renders like any other day.
     */
    public boolean todaySignable = false;
    View.OnClickListener clickListener;

    public DateSignAdapter(Context context, View.OnClickListener clickListener, List<SignModel.DataEntity> list) {
        super(context, R.layout.item_new_sign_data, list);
        this.clickListener = clickListener;
    }

    public void setTodaySignable(boolean todaySignable) {
        this.todaySignable = todaySignable;
    }

    @Override
    public void bindItem(CommonViewHolder holder, SignModel.DataEntity data) {
        // Positions below 7 are the first grid row, and positions above 20 are the fourth row
        // onward. So a large day early in the grid, or a small day late in it, belongs to a
        // neighbouring month and is left blank.
        int posi = holder.getPosition();
        int day = Integer.parseInt(data.getDay());
        //处理上个月的最后几天日期问题
        if (posi < 7 && day > 20) {
            holder.setText3(R.id.date_tv, "").setVisible(R.id.item_sing_image, false);

            //处理下个月的前面几天日期问题
        } else if (posi > 20 && day < 15) {
            holder.setText3(R.id.date_tv, "").setVisible(R.id.item_sing_image, false);
        } else {
            String currentDay = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            String dayText = data.getDay();
            // Drops one leading zero so the text matches the unpadded DAY_OF_MONTH. For example,
            // "05" becomes "5", while "10" has its zero at index 1 and stays unchanged.
            int index = dayText.indexOf("0");
            if (index == 0) {
                StringBuffer sb = new StringBuffer(dayText);
                sb.replace(index, index + 1, "");
                dayText = sb.toString();
            }

            if (currentDay.equals(dayText) && data.getIsSign() == 0 && todaySignable) {
                // The position tag lets onClick find which model to mark as signed.
                holder.setText3(R.id.date_tv, "").setVisible(R.id.item_sing_image, true).setImageRes(R.id.item_sing_image, R.drawable.lvqd_icon_jinriqian).setTag3(R.id.new_sign_view, posi).setOnClickListener2(R.id.new_sign_view, clickListener);
            } else {
                // 签到成功或者为 “ ” 的时候该content不可点击
                holder.setText3(R.id.date_tv, data.getDay()).setImageRes(R.id.item_sing_image, R.drawable.lvqd_icon_yiqian).setVisible(R.id.item_sing_image, data.getIsSign() == 1);
            }
        }
    }


}
