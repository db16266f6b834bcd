/*
 * Binds chat-room entries into recycler rows, each showing a live-status badge, cover image, title
 * and summary, and opening the room when tapped. The base adapter calls bindItem for each item.
 * The row tap is handled by a listener that holds this adapter and the bound item.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.ChatRoomModel;

import java.util.List;

public class ChatRoomAdapter extends CircularRecyclerAdapter<ChatRoomModel.DataEntity> {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public ChatRoomAdapter(Context context, int layoutResId, List<ChatRoomModel.DataEntity> items) {
        super(context, layoutResId, items);
    }

    @Override
    public void bindItem(CommonViewHolder holder, ChatRoomModel.DataEntity item) {
        ImageView roomImg = (ImageView) holder.findView(R.id.room_img);
        // A connected room (hasConnect 1) gets the live badge. Every other room gets the picture
        // badge, whatever its hasGraphicLive value.
        if (item.getHasConnect() == 1) {
            holder.setImageRes(R.id.live_image, R.drawable.cast_icon_live);
        } else {
            if (item.getHasGraphicLive() == 1) {
                holder.setImageRes(R.id.live_image, R.drawable.cast_icon_pic);
            } else {
                holder.setImageRes(R.id.live_image, R.drawable.cast_icon_pic);
            }
        }
        // The live label is shown only when liveStatus equals 1; any other value hides it.
        holder
                .loadImage(R.id.room_img, item.getSmallCover())
                .setText3(R.id.tv_charttetel, item.getTitle())
                .setText3(R.id.tv_charinfo, item.getSummary())
                .setVisible(R.id.tv_room_live, (item.getLiveStatus() == 1 ? true : false))
                .setOnClickListener2(R.id.rl_view, new ChatRoomClickListener(this, item));
    }
}
