/*
 * Renders chat-room messages with two row layouts. Messages whose ext-data sign equals
 * AppState.typeIdTwo get a props card with avatar, nickname, description and picture; all others
 * get a single "nickname:message" line with an avatar. getItemViewType picks the layout for each
 * position. getView uses that type to inflate a new row or reuse one, then binds it through a
 * ButterKnife view holder. The adapter keeps the list it was given rather than a copy.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

public class ChatRoomMsgAdapter extends ImageBaseAdapter {
    /**
     * Type values must stay within 0 to getViewTypeCount() - 1, because the list uses them to pick
     * which pool a recycled row is taken from.
     */
    private final int TYPE_LEFT = 0;
    private final int TYPE_PROPS = 1;

    /**
     * Both holder fields are reassigned on every getView call before binding, so each one refers
     * only to the row currently being bound.
     */
    private ViewHolderLeft leftHolder;
    private ViewHolderProps propsHolder;

    public ChatRoomMsgAdapter(Context context,List<MessageData> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Each message must carry ext data, because its sign is read here without a check.
        MessageData imsg = (MessageData) items.get(position);
        if (imsg.getExtData().getSign() == AppState.typeIdTwo) {
            return TYPE_PROPS;
        } else {
            return TYPE_LEFT;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageData msg = (MessageData) getItem(position);
        // Recycled rows are only handed back for positions of the same view type, so the tag cast
        // in the else branch always matches the holder class chosen by type.
        if (convertView == null) {
            int type = getItemViewType(position);
            switch (type) {
                case TYPE_LEFT:
                    convertView = inflater.inflate(R.layout.item_msg_left, parent, false);
                    leftHolder = new ViewHolderLeft(convertView);
                    convertView.setTag(leftHolder);
                    break;

                case TYPE_PROPS:
                    convertView = inflater.inflate(R.layout.item_msg_props, parent, false);
                    propsHolder = new ViewHolderProps(convertView);
                    convertView.setTag(propsHolder);
                    break;
            }
        } else {
            int type = getItemViewType(position);
            switch (type) {
                case TYPE_LEFT:
                    leftHolder = (ViewHolderLeft) convertView.getTag();
                    break;

                case TYPE_PROPS:
                    propsHolder = (ViewHolderProps) convertView.getTag();
                    break;
            }
        }

        int type = getItemViewType(position);
        switch (type) {
            case TYPE_LEFT:
                // For example, nickname "nick" and message "hi" are shown as "nick:hi".
                leftHolder.tvMsg.setText(msg.getExtData().getNickname() + ":" + msg.getMsg());
                imageLoader.displayImage(msg.getExtData().getAvatar(), leftHolder.ibLogin);
                break;

            case TYPE_PROPS:
                imageLoader.displayImage(msg.getExtData().getAvatar(), propsHolder.ibLogin);
                propsHolder.tvName.setText(msg.getExtData().getNickname());
                propsHolder.tvDesc.setText(msg.getExtData().getMagicDes());
                imageLoader.displayImage(msg.getExtData().getMagicPic(), propsHolder.ivPic);
                break;
        }
        return convertView;
    }

    /**
     * This count must equal the number of distinct type constants above, which is two.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    static class ViewHolderLeft {
        @BindView(R.id.chat_room_item_tv_msg)
        TextView tvMsg;

        @BindView(R.id.chat_room_item_ib_login)
        CircleImageView ibLogin;

        ViewHolderLeft(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderProps {
        @BindView(R.id.chat_room_item_tv_name)
        TextView tvName;

        @BindView(R.id.chat_room_item_tv_desc)
        TextView tvDesc;

        /**
         * The same avatar id is bound in both layouts, so both holders can pass it to the image
         * loader.
         */
        @BindView(R.id.chat_room_item_ib_login)
        CircleImageView ibLogin;

        @BindView(R.id.chat_room_item_iv_pic)
        ImageView ivPic;

        ViewHolderProps(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
