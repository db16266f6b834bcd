/*
 * Binds sign-in task rows for a CircularRecyclerAdapter. Each row shows the task name, its image
 * and a status button whose background, colour and text follow the receive status. Taps on that
 * button go through SignClickListener to the listener given to setSignListener.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.sign.SignListModel;

import java.util.List;

public class SignListAdapter extends CircularRecyclerAdapter<SignListModel.DataEntity> {

    /**
     * Stays null until setSignListener is called, and while it is null SignClickListener ignores
     * taps.
     */
    ValueCallback2 signListener;

    public SignListAdapter(Context context, int itemLayoutId, List<SignListModel.DataEntity> datas) {
        super(context, itemLayoutId, datas);
    }

    public void setSignListener(ValueCallback2 signListener) {
        this.signListener = signListener;
    }

    @Override
    public void bindItem(CommonViewHolder holder, SignListModel.DataEntity item) {
        // Status 0 is grey and shows "进行" plus the description, 1 shows "领取", and 2 shows "已完成".
        // Any other value leaves the button looking as the recycled row had it.
        switch (item.getFRECEIVESTATUS()) {
            case 0:
                holder.setBackgroundRes(R.id.tv_sign, R.drawable.shape_signlist_tow_bg)
                        .setTextColorValue(R.id.tv_sign, Color.parseColor("#999999"))
                        .setText3(R.id.tv_sign, "进行" + item.getFDESC());
                break;
            case 1:
                holder.setBackgroundRes(R.id.tv_sign, R.drawable.shape_signlist_bg)
                        .setTextColorValue(R.id.tv_sign, Color.parseColor("#FFFFFF"))
                        .setText3(R.id.tv_sign, "领取");
                break;
            case 2:
                holder.setBackgroundRes(R.id.tv_sign, R.drawable.shape_signlist_there_bg)
                        .setTextColorValue(R.id.tv_sign, Color.parseColor("#FFFFFF"))
                        .setText3(R.id.tv_sign, "已完成");
                break;
        }
        // A new listener is created on each bind and holds this item and holder, so the position
        // reported is the holder's position at the moment of the tap.
        holder.setText3(R.id.tv_signconet, item.getFTASKNAME())
                .loadImage(R.id.imge_sign, item.getFIMG())
                .setOnClickListener2(R.id.tv_sign, new SignClickListener(this, item, holder));
    }
}
