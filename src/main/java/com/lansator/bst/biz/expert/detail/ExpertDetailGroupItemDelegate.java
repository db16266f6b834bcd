/*
 * Renders purchased-group rows in the expert detail list. It claims any
 * QuickWinListInfo.GroupItem, fills icon, title and description, and shows the remaining-count
 * line only when that count parses above zero. Each holder keeps the item it last bound, and a tap
 * on the row opens the package detail screen for that item's group id.
 */
package com.lansator.bst.biz.expert.detail;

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
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

public class ExpertDetailGroupItemDelegate extends BaseItemDelegate<QuickWinListInfo.GroupItem, ExpertDetailGroupItemDelegate.GroupHolder> {
    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int type) {
        final View root = inflater.inflate(R.layout.item_expert_detail_group, parent, false);
        return new GroupHolder(root);
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        // Only GroupItem objects are claimed; the title row is left to the title delegate.
        return data instanceof QuickWinListInfo.GroupItem;
    }

    @Override
    public void onBindViewHolder(List<?> dataList, QuickWinListInfo.GroupItem item, RecyclerView.Adapter adapter, GroupHolder holder, int position) {
        ImageLoader.load(item.getIcon(),holder.mImgIv,R.drawable.shape_solid_gray);
        holder.mNameTv.setText(item.getTitle());
        holder.mDescTv.setText(item.getDesc());
        // The count arrives as a string: "3" shows the line and "0" hides it. Visibility is set in
        // both branches because recycled holders keep their previous state.
        if (NumberUtil.parseInt(item.getLeft())>0) {
            holder.mLeftTv.setVisibility(View.VISIBLE);
            holder.mLeftTv.setText(String.format("剩余场次: %s",item.getLeft()));
        } else {
            holder.mLeftTv.setVisibility(View.GONE);
        }
        // Stored for the click handler, so a tap always uses the item shown in this row.
        holder.item = item;
    }

    static class GroupHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.left_tv)
        TextView mLeftTv;
        QuickWinListInfo.GroupItem item;

        public GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder that has never been bound has no item and ignores taps.
            if (null != item) {
                v.getContext().startActivity( PackageDetailActivity.createIntent(v.getContext(), item.getGroupId()));
            }
        }
    }
}
