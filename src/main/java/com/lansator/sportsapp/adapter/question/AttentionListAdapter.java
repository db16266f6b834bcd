/*
 * Binds each followed entry to a recycler row, filling in the avatar, name, description, reply
 * count and like count. Every row's attention_tv is marked selected and gets an
 * AttentionItemClickListener. That listener looks up itemClickListener only when a click happens,
 * so the callback can be set or replaced after rows are bound.
 */
package com.lansator.sportsapp.adapter.question;

import android.content.Context;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.myquestion.AttentionModel;

import java.util.List;

public class AttentionListAdapter extends CircularRecyclerAdapter<AttentionModel.DataBean.ListBean> {
    /**
     * Package-private so AttentionItemClickListener can read it at click time; it stays null until
     * setItemClickListener is called.
     */
    ValueCallback2 itemClickListener;

    public AttentionListAdapter(Context context, int layoutId, List<AttentionModel.DataBean.ListBean> data) {
        super(context, layoutId, data);
    }

    public void setItemClickListener(ValueCallback2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, AttentionModel.DataBean.ListBean item) {
        TextView attentionTv = holder.findView(R.id.attention_tv);
        // The selected state is set on every row, whatever the item's data says.
        attentionTv.setSelected(true);
        // Each count is followed by a fixed suffix: a reply count of 3 shows "3 个回答", and a liked
        // count of 7 shows "7 个关注".
        holder.loadImage(R.id.logo_iv, item.getHeadImage())
                .setText3(R.id.name_tv, item.getName())
                .setText3(R.id.desc_tv, item.getDescription())
                .setText3(R.id.message_count_tv, item.getReplyCount()+" 个回答")
                .setText3(R.id.look_count_tv, item.getLikedCount()+" 个关注")
                .setOnClickListener2(R.id.attention_tv, new AttentionItemClickListener(this, holder));
    }
}
