/*
 * Draws one privilege cell in the header's nested grid, filling the icon, title, count and
 * description from a PrivilegesEntity. The holder only caches the four views that ButterKnife
 * binds, so all per-item work happens on bind.
 */
package com.lansator.bst.biz.home.plus.item;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.plus.VipPlusIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

/**
 * 功能：plus头部-特权item
 */

public class VipPlusHeaderPrivilegeItemDelegate extends BaseItemDelegate<VipPlusIndexInfo.PrivilegesEntity, VipPlusHeaderPrivilegeItemDelegate.PrivilegeHolder> {

    @Override
    public PrivilegeHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vip_plus_header_privilege, parent, false);
        return new PrivilegeHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipPlusIndexInfo.PrivilegesEntity data, RecyclerView.Adapter adapter, PrivilegeHolder holder, int position) {
        // ImageLoader puts the entity's icon into the image view, and the remaining fields are
        // text.
        ImageLoader.load(data.getIcon(),holder.mIconIv);

        holder.mTitleTv.setText(data.getTitle());
        int color = ContextCompat.getColor(holder.mCountTv.getContext(), R.color.product_vip_main);
        // The count goes through SpanUtil.fm with the vip main colour, like the header
        // description, while the title and description are set as given.
        holder.mCountTv.setText(SpanUtil.fm(data.getCount(), new int[]{color}));
        holder.mDescTv.setText(data.getDesc());
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        // Matches by type alone, so every privilege entity in the nested list uses this cell.
        return data instanceof VipPlusIndexInfo.PrivilegesEntity;
    }

    static class PrivilegeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.count_tv)
        TextView mCountTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;



        public PrivilegeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
