/*
 * Renders a column news entry as a card with image, title, read count and subtitle. A tap opens
 * HotNewsDetailActivity for that entry. The holder fixes the image height once, at half of the
 * screen width minus 20dp, and each bind stores the item that the click handler reads. The type
 * check accepts every ColumnListInfo.ListEntity.
 */
package com.lansator.bst.biz.discovery.index.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.hot.detail.HotNewsDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ListUtil;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class DiscoveryShowNormalItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, DiscoveryShowNormalItemDelegate.NewsHolder> {


    @Override
    public NewsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_discovery_show_normal, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, NewsHolder holder, int position) {
        ImageLoader.load(item.getImage(), holder.mImgIv);
        ListUtil.setText(holder.mTitleTv, item.getTitle());

        // An empty count yields an empty string rather than a formatted line with a blank number.
        String readCount = TextUtils.isEmpty(item.getReadCount()) ? "" : String.format("%s人看过", item.getReadCount());
        ListUtil.setText(holder.mReadCountTv, readCount);

        ListUtil.setText(holder.mSubtitleTv, item.getSubtitle());
        // Stored for onClick, which does nothing before the first bind.
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ColumnListInfo.ListEntity;
    }

    static class NewsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.read_count_tv)
        TextView mReadCountTv;
        @BindView(R.id.subtitle_tv)
        TextView mSubtitleTv;

        ColumnListInfo.ListEntity item;

        public NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            int w = ScreenUtil.getScreenWidth(context);

            w -= AbViewUtil.dip2px(context, 20);

            // Example: on a 1080px screen where 20dp is 60px, w is 1020 and the image is 510px
            // tall.
            mImgIv.getLayoutParams().height = w * 1 / 2;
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
