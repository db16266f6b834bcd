/*
 * Shows a list of other chat rooms as a cover image and title per row. Each bind attaches a fresh
 * click listener carrying the room and its position, and the host's OnRoomClickListener is
 * reachable from the package through the listener field. The room list is kept by reference as
 * passed to the constructor, so the count and rows follow that list.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;

import java.util.List;

public class OtherChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ChatRoomDetail.OtherChatRoomEntity> rooms;
    OnRoomClickListener listener;

    public OtherChatRoomAdapter(Context context, List<ChatRoomDetail.OtherChatRoomEntity> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the stored list, with no empty-state row.
        return rooms.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentHolder contentHolder = (ContentHolder) holder;
        ChatRoomDetail.OtherChatRoomEntity room = rooms.get(position);
        // Converts 4 dp to pixels before passing it to the loader, for example 8 px at density
        // 2.0.
        ImageLoaderHelper2.getInstance().displayImageWithSize(room.getConver(), contentHolder.coverIv, AbViewUtil.dip2px(context, 4));
        contentHolder.titleTv.setText(room.getTitle());

        // A new listener per bind keeps the room and position matched to this row after recycling.
        contentHolder.itemView.setOnClickListener(new OtherChatRoomClickListener(this,room,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dk_other_chat_room, parent, false);
        return new ContentHolder(view);
    }

    public void setListener(OnRoomClickListener listener) {
        this.listener = listener;
    }

    public interface OnRoomClickListener {
        void onItemClick(View view, ChatRoomDetail.OtherChatRoomEntity data, int position);
    }


    static class ContentHolder extends RecyclerView.ViewHolder {


        @BindView(R2.id.dk_other_chat_room_cover_iv)
        ImageView coverIv;
        @BindView(R2.id.dk_other_chat_room_title_tv)
        TextView titleTv;

        /**
         * Hides the inherited itemView field and holds the same view assigned in the constructor.
         */
        View itemView;

        ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
