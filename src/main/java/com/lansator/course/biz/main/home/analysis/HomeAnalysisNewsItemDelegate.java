/*
 * Supplies one row kind for a recycler list: it accepts AnalysisNewsItem objects, inflates a news
 * row, fills in the rank, heat text, title and image, and opens the news detail screen when the
 * row is tapped. The adapter-facing overrides only cast and forward to createNewsHolder and
 * bindNewsItem. The holder keeps the last bound item so its click handler knows which news id to
 * open.
 */
package com.lansator.course.biz.main.home.analysis;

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
import com.lansator.course.R;
import com.lansator.course.biz.main.home.news.NewsDetailActivity;
import com.lansator.course.model.home.analysis.AnalysisNewsItem;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class HomeAnalysisNewsItemDelegate extends BaseItemDelegate {

    /**
     * Read on every bind, so a change shows only on rows bound afterwards.
     */
    private boolean showRank = true;

    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return createNewsHolder(layoutInflater, viewGroup, i);
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof AnalysisNewsItem;
    }

    @Override
    public void onBindViewHolder(List list, Object o, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int i) {
        // The casts assume the item passed isForViewType and the holder came from
        // createNewsHolder.
        bindNewsItem(list, (AnalysisNewsItem) o, adapter, (HomeAnalysisNewsItemDelegate.NewsHolder) viewHolder, i);
    }

    public NewsHolder createNewsHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View v = layoutInflater.inflate(R.layout.item_home_analysis_news, viewGroup, false);
        return new NewsHolder(v);
    }

    public void bindNewsItem(List<?> list, AnalysisNewsItem item, RecyclerView.Adapter adapter, HomeAnalysisNewsItemDelegate.NewsHolder vh, int position) {
        if (showRank) {
            vh.mRankTv.setVisibility(View.VISIBLE);
            // Rank is the one-based adapter position: position 0 shows "1" and position 9 shows
            // "10".
            vh.mRankTv.setText(String.valueOf(position + 1));
        }else {
            vh.mRankTv.setVisibility(View.GONE);
        }
        vh.mReadCountTv.setText(item.getHeatStr());
        vh.mTitleTv.setText(item.getTitle());
        ImageLoader.load(item.getShowImg(), vh.mImgIv, 4, R.drawable.shape_solid_gray);
        // Stored last so the click handler targets the item now shown in this recycled holder.
        vh.item = item;
    }

    static class NewsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rank_tv)
        TextView mRankTv;
        @BindView(R.id.read_count_tv)
        TextView mReadCountTv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.img_iv)
        ImageView mImgIv;

        AnalysisNewsItem item;

        public NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A holder that has never been bound has no item, so its taps are ignored.
            if (item != null) {
                view.getContext().startActivity(NewsDetailActivity.newIntent(view.getContext(), item.getNewsId()));
            }
        }
    }
}
