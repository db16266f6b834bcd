/*
 * Renders a column news entry as a card with image, title, read count, subtitle and description,
 * and opens HotNewsDetailActivity with the entry's id when tapped. Its type check accepts every
 * ColumnListInfo.ListEntity. The holder receives its item on each bind, so taps before the first
 * bind are ignored.
 */
package com.lansator.bst.biz.discovery.index.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.hot.detail.HotNewsDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ListUtil;

import java.util.List;

public class DiscoveryShowSingleItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, DiscoveryShowSingleItemDelegate.NewsHolder> {

    @Override
    public NewsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_discovery_show_single, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, NewsHolder holder, int position) {
        ImageLoader.load(item.getImage(), holder.mImgIv);
        ListUtil.setText(holder.mTitleTv, item.getTitle());
        // Unlike the normal card, the read count is shown as given, with no format around it.
        ListUtil.setText(holder.mReadCountTv, item.getReadCount());
        ListUtil.setText(holder.mSubtitleTv, item.getSubtitle());
        ListUtil.setText(holder.mDescTv,item.getDescription());

        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ColumnListInfo.ListEntity;
    }

    static class NewsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.read_count_tv)
        TextView mReadCountTv;
        @BindView(R.id.subtitle_tv)
        TextView mSubtitleTv;

        @BindView(R.id.img_fl)
        FrameLayout mImgFl;


        ColumnListInfo.ListEntity item;

        public NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder; each bind only swaps the item it reads.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (item != null) {
                v.getContext().startActivity(HotNewsDetailActivity.newIntent(v.getContext(),item.getId()));
            }
        }
    }
}
