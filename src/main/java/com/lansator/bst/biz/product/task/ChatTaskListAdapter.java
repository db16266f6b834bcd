/*
 * Item delegate that renders each ChatTaskListModel as a task row with icon, name, prize, progress
 * and a status button, and routes claims to the click listener the host supplies. The task id goes
 * into the button's tag, and the listener is attached only while status is 1, so only claimable
 * tasks react to taps. Statuses 0 and 2 show fixed labels; any other value leaves the label text
 * as the recycled view had it.
 */
package com.lansator.bst.biz.product.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.chattask.ChatTaskListModel;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;

import java.util.List;

public class ChatTaskListAdapter extends BaseItemDelegate<ChatTaskListModel, ChatTaskListAdapter.ViewDataHolder> {


    Context context;

    /**
     * Receives claim taps and reads the task id from the clicked view's tag.
     */
    View.OnClickListener clickListener;
    public ChatTaskListAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.item_chat_task_list, parent, false);
        return new ViewDataHolder(layout);
    }

    @Override
    public void onBindViewHolder(List<?> items, ChatTaskListModel chatTaskListModel, RecyclerView.Adapter adapter, ViewDataHolder holder, int position) {

        Glide.with(context).load(chatTaskListModel.getIcon()).crossFade().into(holder.chat_task_icon);
        holder.chat_task_name_tv.setText(chatTaskListModel.getName());
        holder.prize_tv.setText(chatTaskListModel.getPrize());
        // The button is selected only for status 1, the claimable state.
        holder.state_tv.setSelected(chatTaskListModel.getStatus() == 1);
        // Progress reads current over total, e.g. cur 2 and count 5 give "2/5".
        holder.task_count_tv.setText(chatTaskListModel.getCur() + "/" + chatTaskListModel.getCount());
        // The host's click handler reads this tag to learn which task was claimed.
        holder.state_tv.setTag(chatTaskListModel.getId());
        // a recycled holder must not keep the claim listener of a previous item
        holder.state_tv.setOnClickListener(null);
        if (chatTaskListModel.getStatus() == 0) {
            holder.state_tv.setText("未完成");
        } else if (chatTaskListModel.getStatus() == 1) {
            holder.state_tv.setText("领取");
            // Attached only here, after the reset above, so taps on other states do nothing.
            holder.state_tv.setOnClickListener(clickListener);
        } else if (chatTaskListModel.getStatus() == 2) {
            holder.state_tv.setText("已领取");
        }

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ChatTaskListModel;
    }

    public class ViewDataHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.chat_task_icon)
        ImageView chat_task_icon;
        @BindView(R2.id.chat_task_name_tv)
        TextView chat_task_name_tv;
        @BindView(R2.id.task_count_tv)
        TextView task_count_tv;
        @BindView(R2.id.prize_tv)
        TextView prize_tv;
        @BindView(R2.id.state_tv)
        TextView state_tv;

        public ViewDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
