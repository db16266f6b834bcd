/*
 * Renders a title row for a ListBeanX item in the activity list. The delegate claims any ListBeanX
 * and inflates the title layout. On bind it puts the item's title in the text view and uses Glide
 * to load the image given by getTupian into the image view. No click handling is attached to this
 * row.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.model.dklive.DkActivity;

import java.util.List;

/**
 * item 大咖活动标题
 */
public class DkActTitleItemDelegate extends BaseItemDelegate<DkActivity.ListBeanX, DkActTitleItemDelegate.DkActTitleVH> {
    /**
     * Glide requests use this context from construction, not the row's view context.
     */
    private Context context;

    public DkActTitleItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public DkActTitleVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View root = inflater.inflate(R.layout.item_dk_act_list_title, parent, false);
        return new DkActTitleVH(root);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActivity.ListBeanX;
    }

    @Override
    public void onBindViewHolder(List<?> list, DkActivity.ListBeanX data, RecyclerView.Adapter adapter, DkActTitleVH holder, int position) {
        holder.statusTv.setText(data.getTitle());
        // Glide loads the bitmap asynchronously into the recycled image view. Starting a new load
        // into the same view replaces any request still pending from an earlier bind.
        Glide.with(context)
                .load(data.getTupian())
                .asBitmap()
                .into(holder.statusIv);
    }

    static class DkActTitleVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.status_iv)
        ImageView statusIv;
        @BindView(R2.id.status_tv)
        TextView statusTv;

        /**
         * The holder only binds its two views; all content is set in onBindViewHolder.
         */
        public DkActTitleVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
