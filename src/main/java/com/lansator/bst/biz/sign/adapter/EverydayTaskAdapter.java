/*
 * Binds each daily task row with its name and a single state button, the label and highlight taken
 * from the task's receive status. All rows share the listener given through setListener, and the
 * tag set here tells it which row was tapped.
 */
package com.lansator.bst.biz.sign.adapter;

import android.content.Context;
import android.view.View;

import com.lansator.bst.model.sign.EverydayTaskModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * 每日任务: each task with its state: 0 to do, 1 reward to claim, otherwise done. The button carries its row's position as tag for the listener.
 */
public class EverydayTaskAdapter extends CircularRecyclerAdapter<EverydayTaskModel.DataBean> {
    /**
     * Null until setListener; each bind hands over the value it has at that moment.
     */
    private View.OnClickListener listener;

    public EverydayTaskAdapter(Context context, List<EverydayTaskModel.DataBean> items) {
        super(context, R.layout.item_everyday_task, items);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindItem(CommonViewHolder holder, EverydayTaskModel.DataBean item) {
        // Any status other than 0 or 1 counts as done, so 2 or -1 both show "已完成".
        int status = item.getFRECEIVESTATUS();
        String state = status == 0 ? "去完成" : status == 1 ? "领取" : "已完成";
        // Only status 1 selects the button, marking the one state in which the tap claims a
        // reward.
        holder.setText3(R.id.name_tv, item.getFTASKNAME())
                .setText3(R.id.state_tv, state)
                .setTextSelected(R.id.state_tv, status == 1)
                .setTag3(R.id.state_tv, holder.getPosition())
                .setOnClickListener2(R.id.state_tv, listener);
    }
}
