/*
 * Renders each task as one RecyclerView item and turns icon taps into TaskItemClickListener calls.
 * onCreateViewHolder inflates the item, and TaskHolder sizes it to a quarter of the screen width.
 * onBindViewHolder fills the title and reward texts and sets the highlight from item.showRed(). It
 * shows the get label only for status "2" and styles the left and right progress segments. The
 * listener and the bound task are copied onto each holder at bind, so TaskHolder.onClick reports
 * the item currently shown.
 */
package com.lansator.bst.biz.user.award;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.user.UserDayRewardInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class UserRewardItemDelegate extends BaseItemDelegate<UserDayRewardInfo.TaskListEntity, UserRewardItemDelegate.TaskHolder> {
    /**
     * Read at each bind, so a listener set after items are bound reaches only holders that are
     * bound again.
     */
    private TaskItemClickListener clickListener;

    public void setClickListener(TaskItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public TaskHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container, int viewType) {
        // Inflating with the container but without attaching gives the root layout params, whose
        // width TaskHolder then changes.
        final View view = inflater.inflate(R.layout.item_user_reward_day_task, container, false);
        return new TaskHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, UserDayRewardInfo.TaskListEntity item, RecyclerView.Adapter adapter, TaskHolder holder, int position) {
        holder.mTitleTv.setText(item.getTitle());
        holder.mRewardValueTv.setText(item.getRewardValue());
        holder.mRewardNameTv.setText(item.getRewardName());
        // applySelection sets selected on the icon and both reward texts, false as well as true,
        // so a recycled holder does not keep an old highlight.
        final boolean showRed = item.showRed();
        applySelection(holder, showRed);
        // 获取奖励按钮显示隐藏
        final boolean showGet = TextUtils.equals("2", item.getStatus());
        holder.mGetTv.setVisibility(showGet ? View.VISIBLE : View.GONE);
        applyProgressState(holder.mLeftProgressView, item.getLeftStatus());
        applyProgressState(holder.mRightProgressView, item.getRightStatus());

        // Set on every bind because holders are reused for other positions.
        holder.listener = clickListener;
        holder.task = item;
    }

    private void applySelection(TaskHolder holder, boolean isRed) {
        holder.mIconIv.setSelected(isRed);
        holder.mRewardNameTv.setSelected(isRed);
        holder.mRewardValueTv.setSelected(isRed);
    }

    public void applyProgressState(View view, int status) {
        // Any status other than 1, 2 or 3 leaves the view as it was, so a recycled holder keeps
        // the previous item's segment look.
        switch (status) {
            case 1: // 隐藏线段
                // INVISIBLE rather than GONE keeps the segment's space in the layout.
                view.setVisibility(View.INVISIBLE);
                break;
            case 2: // 默认线段
                view.setVisibility(View.VISIBLE);
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.bgColor));
                break;
            case 3: // 红色线段
                view.setVisibility(View.VISIBLE);
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.red_bounced));
                break;

        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof UserDayRewardInfo.TaskListEntity;
    }

    static class TaskHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.left_progress_view)
        View mLeftProgressView;
        @BindView(R.id.right_progress_view)
        View mRightProgressView;
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.get_tv)
        TextView mGetTv;
        @BindView(R.id.reward_value_tv)
        TextView mRewardValueTv;
        @BindView(R.id.reward_name_tv)
        TextView mRewardNameTv;

        private TaskItemClickListener listener;
        UserDayRewardInfo.TaskListEntity task;

        public TaskHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 每项占屏幕宽度的四分之一
            final int p = ScreenUtil.getScreenWidth(itemView.getContext()) / 4;
            final ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width = p;
            itemView.setLayoutParams(lp);
        }

        @OnClick(R.id.icon_iv)
        public void onClick(View v) {
            // A click before the first bind, or with no listener set, does nothing.
            if (this.task != null && listener != null) listener.onTaskClick(this.task);
        }
    }

    public interface TaskItemClickListener {
        /**
         * 任务点击事件
         *
         * @param entity 任务数据
         */
        void onTaskClick(UserDayRewardInfo.TaskListEntity entity);
    }
}
