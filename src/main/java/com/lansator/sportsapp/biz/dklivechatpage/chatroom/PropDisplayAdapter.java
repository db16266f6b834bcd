/*
 * List adapter that shows gift messages as rows with sender nickname, item image, description and
 * count. Each row reads its data from the message's extra data. At most six rows are shown,
 * however long the list is.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

import java.util.List;

/**
 * Desction: 简易送礼显示Adapter
 */
public class PropDisplayAdapter extends RecyclerView.Adapter<PropDisplayAdapter.PropHolder> {

    private Context context;
    private List<MessageData> items;

    public PropDisplayAdapter(Context context, List<MessageData> items) {
        this.context = context;
        // The list is stored by reference; later changes to it show up only after the adapter is
        // notified.
        this.items = items;
    }

    @Override
    public PropHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_prop_display, parent, false);
        return new PropHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PropHolder holder, int position) {
        // Each message must have extra data.
        ExtData extData = items.get(position).getExtData();
        holder.userTv.setText(extData.getFnickname());
        ImageLoader.load(context, extData.getMagicPic(), holder.propIv, 0);
        holder.propTv.setText(extData.getMagicDes());
        // Count gets an "X" prefix; for example, num 3 shows as "X3".
        holder.countTv.setText("X" + extData.getNum());
    }

    @Override
    public int getItemCount() {
        // Caps the list at six rows, so a list of 10 shows only indices 0 to 5.
        if (items.size() > 6) {
            return 6;
        }
        return items.size();
    }

    /**
     * Holds the four row views, bound by ButterKnife from item_prop_display.
     */
    static class PropHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.prop_iv) ImageView propIv;
        @BindView(R.id.user_tv) TextView userTv;
        @BindView(R.id.prop_tv) TextView propTv;
        @BindView(R.id.count_tv) TextView countTv;

        PropHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
