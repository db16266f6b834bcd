/*
 * Shows visitor messages (ext data kind 10) in the chat list as a row with a level badge and a
 * nickname. The adapter picks this delegate through isForViewType, builds rows with
 * onCreateViewHolder and fills them with onBindViewHolder. The badge background is chosen from
 * four drawables by numeric level range.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.PushVisitorUser;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

public class VisitorDisplayItem extends BaseItemDelegate<MessageData,VisitorDisplayItem.VisitorViewHolder>{
    @Override
    public VisitorViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View contactView = inflater.inflate(R.layout.item_dk_visitor_display, parent, false);
        // Return a new holder instance
        return new VisitorViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageData messageData, RecyclerView.Adapter adapter, VisitorViewHolder holder, int position) {
        PushVisitorUser user = messageData.getExtData().getUser();
        // Rows are recycled, so a message without a user must reset the badge and clear both
        // texts. Otherwise the previous visitor's level and name would remain on screen.
        if (user==null){
            holder.gradeTv.setBackgroundResource(R.drawable.icon_dk_grade_v1);
            holder.nameTv.setText("");
            holder.gradeTv.setText("");
        }else {
            holder.gradeTv.setText(user.getUserLevel());
            // Level ranges: below 11 uses v1, 11 to 30 uses v2, 31 to 60 uses v3, and 61 or more
            // uses v4. For example, level "45" becomes 45, which fails < 11 and < 31 and passes <
            // 61, so it gets v3.
            int level = NumberUtil.toInt(user.getUserLevel());
            if (level < 11) {
                holder.gradeTv.setBackgroundResource(R.drawable.icon_dk_grade_v1);
            } else if (level < 31) {
                holder.gradeTv.setBackgroundResource(R.drawable.icon_dk_grade_v2);
            } else if (level < 61) {
                holder.gradeTv.setBackgroundResource(R.drawable.icon_dk_grade_v3);
            } else {
                holder.gradeTv.setBackgroundResource(R.drawable.icon_dk_grade_v4);
            }
            holder.nameTv.setText(user.getNickName());
        }

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Ext data is read without a null check, so every MessageData offered to this delegate
        // must carry ext data.
        return item instanceof MessageData&&((MessageData) item).getExtData().getKind()==10;
    }

    static class VisitorViewHolder extends RecyclerView.ViewHolder{
        TextView gradeTv,nameTv;
        VisitorViewHolder(View view){
            super(view);
            gradeTv=view.findViewById(R.id.user_grade_tv);
            nameTv=view.findViewById(R.id.user_name_tv);
        }
    }
}
