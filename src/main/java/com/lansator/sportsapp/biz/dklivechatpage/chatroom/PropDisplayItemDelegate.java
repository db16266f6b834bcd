/*
 * List item delegate that shows gift messages in a list of mixed item types. isForViewType claims
 * only message items whose extra data has kind 9. Binding fills the same row layout and fields as
 * PropDisplayAdapter, but with no six-row cap.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;

import java.util.List;

/**
 * Desction:简易送礼显示delegate
 */
public class PropDisplayItemDelegate extends BaseItemDelegate<MessageData, PropDisplayItemDelegate.PropHolder> {

    @Override
    public PropHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int position) {
        // Inflates through the parent's context; the inflater argument is not used.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_prop_display, viewGroup, false);
        return new PropHolder(itemView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        if (item instanceof MessageData) {
            // kind 9: prop gift message
            return ((MessageData) item).getExtData().getKind() == 9;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(List<?> list, MessageData messageData, RecyclerView.Adapter adapter, PropHolder propHolder, int i) {
        ExtData extData = messageData.getExtData();
        propHolder.userTv.setText(extData.getFnickname());
        // The image loader gets its context from the image view, since the delegate keeps no
        // context.
        ImageLoader.load(propHolder.propIv.getContext(), extData.getMagicPic(), propHolder.propIv, 0);
        propHolder.propTv.setText(extData.getMagicDes());
        // Count gets an "X" prefix; for example, num 5 shows as "X5".
        propHolder.countTv.setText("X" + extData.getNum());
    }

    /**
     * Holds the four row views, bound by ButterKnife from item_prop_display.
     */
    static class PropHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.prop_iv)
        ImageView propIv;
        @BindView(R.id.user_tv)
        TextView userTv;
        @BindView(R.id.prop_tv)
        TextView propTv;
        @BindView(R.id.count_tv)
        TextView countTv;

        PropHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
