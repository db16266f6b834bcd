/*
 * Circular recycler adapter for question reward options, where one option can be highlighted by
 * position. setSelectedPosition stores the index and refreshes every row. bindItem compares each
 * holder's position with that index: the match gets white text on the filled background, and every
 * other row gets orange text on the alternate background.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.RewardModel;

import java.util.List;

/**
 * 提问选项的适配器
 */
public class ShowQuestionAdapter extends CircularRecyclerAdapter<RewardModel.DataEntity.ValuesEntity> {
    /**
     * -1 means nothing is selected at first, since no holder position equals -1.
     */
    int selectedPosition = -1;

    public ShowQuestionAdapter(Context context, int layoutId, List<RewardModel.DataEntity.ValuesEntity> items) {
        super(context, layoutId, items);
    }

    /**
     * 设置选择的position
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the newly selected row and the previously selected
        // one must be redrawn.
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(CommonViewHolder holder, RewardModel.DataEntity.ValuesEntity item) {
        // Both branches set the color, background and label, so a reused holder drops any old
        // highlight.
        if (holder.getPosition() == selectedPosition) {
            holder.setTextColorValue(R.id.tv_showquestion, Color.parseColor("#ffffff"))
                    .setBackgroundRes(R.id.tv_showquestion, R.drawable.shape_showquestion_bg).setText(R.id.tv_showquestion, item.getLabel());
        } else {
            holder.setTextColorValue(R.id.tv_showquestion, Color.parseColor("#f29c2d"))
                    .setBackgroundRes(R.id.tv_showquestion, R.drawable.shape_showquestion_d_bg).setText(R.id.tv_showquestion, item.getLabel());
        }
    }
}
