/*
 * Draws one task entry of the welfare list as a row with an icon, title and description, and opens
 * a screen when the finish button is tapped. The adapter picks this delegate for TaskListEntity
 * items and creates one TaskHolder per row. Each bind copies the entry onto the holder, so a later
 * click knows which task it belongs to. The click asks for a login first and then chooses where to
 * go from the task id.
 */
package com.lansator.bst.biz.homepage.newbie.newbie.welfare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.user.award.UserRewardActivity;
import com.lansator.bst.biz.user.award.share.QuickShareActivity;
import com.lansator.bst.model.home.newbie.NewbieParkListData;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.NavigationHelper;

import java.util.List;

public class NewbieParkTaskItemDelegate extends BaseItemDelegate<NewbieParkListData.TaskListEntity, NewbieParkTaskItemDelegate.TaskHolder> {
    @Override
    public TaskHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View root = inflater.inflate(R.layout.item_newbie_park_task, parent, false);
        return new TaskHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, NewbieParkListData.TaskListEntity data, RecyclerView.Adapter adapter, TaskHolder holder, int position) {
        ImageLoader.load(data.getIcon(), holder.mIconIv, R.drawable.shape_solid_gray);
        holder.mTitleTv.setText(data.getTitle());
        holder.mDescTv.setText(data.getDesc());
        // Recycled holders are rebound to other entries, so the click handler always acts on the
        // entry bound last.
        holder.task = data;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NewbieParkListData.TaskListEntity;
    }

    static class TaskHolder extends RecyclerView.ViewHolder {
        @BindView(2131429223)
        ImageView mIconIv;
        @BindView(2131431982)
        TextView mTitleTv;
        @BindView(2131428297)
        TextView mDescTv;

        NewbieParkListData.TaskListEntity task;

        public TaskHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching view binding class, which fills the annotated
            // fields and wires the click to onViewClicked.
            ButterKnife.bind(this,itemView);
        }

        @OnClick(2131428705)
        public void onViewClicked(View view) {
            // A tap before the first bind does nothing.
            if (task == null)
                return;
            Context context = view.getContext();
            // The view's context is cast to Activity for the login check; when checkLogin returns
            // false nothing is opened.
            if (!NavigationHelper.checkLogin((Activity) context))
                return;
            // Only task ids "1" and "2" open a screen; for any other id the tap has no effect.
            switch (task.getTaskId()){
                case "1":
                    context.startActivity(new Intent(context, UserRewardActivity.class));
                    break;
                case "2":
                    context.startActivity(new Intent(context, QuickShareActivity.class));
                    break;
            }
        }
    }
}
