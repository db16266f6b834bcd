/*
 * Binds one selectable guide label into a grid cell, showing its icon, its name and a selected
 * mark. isForViewType claims every ListEntity, so the adapter routes those items here. Each bind
 * sets the cell's look from the item's selected flag and installs a fresh click listener for that
 * item and holder.
 */
package com.lansator.bst.biz.guide;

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
import com.lansator.bst.model.guide.UserGuideLabelInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class UserGuideBallItemDelegate extends BaseItemDelegate<UserGuideLabelInfo.ListEntity, UserGuideBallItemDelegate
        .BallHolder> {
    @Override
    public BallHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_user_guide_ball, parent, false);
        return new BallHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> list, UserGuideLabelInfo.ListEntity item, RecyclerView.Adapter adapter, BallHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.mIconIv);
        holder.mNameTv.setText(item.getName());
        // The item view's selected state and the check icon both follow isSelected, so they stay
        // in step on every rebind.
        holder.itemView.setSelected(item.isSelected());
        holder.mSelectedIv.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        // Replaced on every bind because holders are recycled; a listener left from an earlier
        // bind would point at a different item.
        holder.itemView.setOnClickListener(new UserGuideBallClickListener(this, item, holder));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof UserGuideLabelInfo.ListEntity;
    }

    /**
     * ButterKnife.bind looks up the three views by id once, when the holder is created.
     */
    static class BallHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.selected_iv)
        ImageView mSelectedIv;

        public BallHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
