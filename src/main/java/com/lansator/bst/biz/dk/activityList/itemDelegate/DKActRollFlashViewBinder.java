/*
 * Binds a single DKActRollMessage into a one-line text row of the rolling message carousel.
 * onCreateViewHolder inflates the row and lets ButterKnife resolve its TextView, then
 * onBindViewHolder writes the message text and attaches a click listener built from this binder
 * and the message. isForViewType decides which items the owning MultiTypeAdapter routes to this
 * binder.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.dklive.DKActRollMessage;

import java.util.List;

/**
 * 大咖活动的滚动信息列表的item
 */
public class DKActRollFlashViewBinder extends BaseItemDelegate<DKActRollMessage, DKActRollFlashViewBinder.DKActRollVH> {

    Context context;

    public DKActRollFlashViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public DKActRollVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_act_roll_flash, viewGroup, false);
        return new DKActRollVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, DKActRollMessage o, RecyclerView.Adapter adapter, DKActRollVH vh, int i) {
        vh.descTv.setText(o.getRoll_message());
        // A new listener is created on every bind, so a recycled row acts on the message it
        // currently shows and not on an earlier one.
        vh.descTv.setOnClickListener(new RollMessageClickListener(this, o));

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DKActRollMessage;
    }

    static class DKActRollVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView descTv;

        public DKActRollVH(View itemView) {
            super(itemView);
            // This must run before any bind, because descTv stays null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);

        }
    }

}
