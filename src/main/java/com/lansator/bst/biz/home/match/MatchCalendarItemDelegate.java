/*
 * Renders calendar day entries as RecyclerView rows through the BaseItemDelegate scheme:
 * isForViewType claims CalendarEntity items, onCreateViewHolder inflates a row and
 * onBindViewHolder fills it. The selection lives in one string, selectedDay, which is shared by
 * all rows. The owner changes it with setSelectedDay and must rebind the rows to show it. Each
 * row's click goes to a CalendarItemClickListener built from this delegate, the item and its
 * position.
 */
package com.lansator.bst.biz.home.match;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.match.HomeMatchCalendar;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 赛事日历条目
 *
 */

public class MatchCalendarItemDelegate extends BaseItemDelegate<HomeMatchCalendar.CalendarEntity, MatchCalendarItemDelegate.CalendarHolder> {

    /**
     * 点击事件回调
     */
    OnCalendarItemClickListener clickListener;

    /**
     * 被选择的日期，为空时默认选中今天
     */
    private String selectedDay = "";

    /**
     * Does not refresh any rows by itself. A null or empty value makes binding fall back to
     * highlighting today.
     */
    public void setSelectedDay(String selectedDay) {
        this.selectedDay = selectedDay;
    }

    @Override
    public CalendarHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_home_match_calendar, parent, false);
        return new CalendarHolder(view);
    }

    public void setOnCalendarItemClickListener(OnCalendarItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof HomeMatchCalendar.CalendarEntity;
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeMatchCalendar.CalendarEntity item, RecyclerView.Adapter adapter, CalendarHolder holder, int position) {
        //日期
        holder.mWeekDayTv.setText(item.getWeek());
        holder.mMonthDayTv.setText(item.getDay());

        //这里选中条件为当被选择的日期为空的时候默认选中今天，否则设为被选中的
        if (TextUtils.isEmpty(this.selectedDay)) {
            holder.mMonthDayTv.setSelected(item.isToday());
        } else {
            holder.mMonthDayTv.setSelected(TextUtils.equals(selectedDay, item.getDay()));
        }

        //活动标签
        if (item.isAct() || item.isChat()) {
            holder.mActLabelTv.setVisibility(View.VISIBLE);
            holder.mTodayLabelTv.setVisibility(View.GONE);
        } else {
            holder.mActLabelTv.setVisibility(View.GONE);
            holder.mTodayLabelTv.setVisibility(item.isToday() ? View.VISIBLE : View.GONE);
        }

        // A new listener is set on every bind so a recycled holder reports its current item and
        // position, not those of the row it showed before.
        holder.itemView.setOnClickListener(new CalendarItemClickListener(this, item, position));
    }

    static class CalendarHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.week_day_tv)
        TextView mWeekDayTv;
        @BindView(R.id.month_day_tv)
        TextView mMonthDayTv;
        @BindView(R.id.act_label_tv)
        TextView mActLabelTv;
        @BindView(R.id.today_label_tv)
        TextView mTodayLabelTv;

        CalendarHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback taking the clicked entity and its adapter position. It is set through
     * setOnCalendarItemClickListener.
     */
    interface OnCalendarItemClickListener {
        void onCalendarItemClick(HomeMatchCalendar.CalendarEntity entity, int position);
    }

}
