/*
 * Renders the entries of the user-centre popup. An entry whose state is true gets the highlight
 * colour and a marker image. Each row stores its position as the tag of its clickable view and
 * shares one click listener, which reads that tag to find the entry.
 */
package com.lansator.sportsapp.adapter.usercenter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.usercenter.NewUserCenterPopModel;

import java.util.List;

/**
 * Class note:
 *  个人中心pop
 */

public class UserCenterPopAdapter extends CircularRecyclerAdapter<NewUserCenterPopModel> {

    /**
     * Shared by every row; the row position comes from the pop_ll_view tag.
     */
    View.OnClickListener clickListener;

    public UserCenterPopAdapter(Context context, int layoutResId, List<NewUserCenterPopModel> list,View.OnClickListener clickListener) {
        super(context, layoutResId, list);
        this.clickListener = clickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, NewUserCenterPopModel item) {
        holder
                .setText3(R.id.pop_tv,item.getText())
                .setTextColorValue(R.id.pop_tv, Color.parseColor(item.isState() ? "#F29835" : "#333333"))
                .setVisible(R.id.user_pop_image,item.isState())
                .setTag3(R.id.pop_ll_view,holder.getPosition())
                .setOnClickListener2(R.id.pop_ll_view,clickListener);
    }
}
