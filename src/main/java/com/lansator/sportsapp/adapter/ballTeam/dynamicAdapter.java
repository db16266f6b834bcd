/*
 * Paged news list for a team built on LoadMoreRecyclerAdapter. Every row uses one layout showing
 * the item's title, source and image, and tapping the row container opens the detail screen
 * through NewsClickListener.
 */
package com.lansator.sportsapp.adapter.ballTeam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.model.NewsItem;

public class dynamicAdapter extends LoadMoreRecyclerAdapter<NewsItem, RecyclerView.ViewHolder> {



    public dynamicAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is ignored; with a null parent, the layout
        // params on the XML root are dropped.
        View rootView = inflater.inflate(R.layout.activity_news_list_single_left_iamge_item, null);
        return new ViewHolder(rootView);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        final NewsItem newsItem=getItem(position);
        viewHolder.tvTitle.setText(newsItem.getTitle());
        // The title colour is set on every bind, so a recycled row never keeps a different colour.
        viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
        viewHolder.tvSource.setText(newsItem.getSource());
        // This call also passes imageConfig, a fourth argument the schedule adapters do not use.
        imageLoader.displayImage(newsItem.getImg(), viewHolder.ivImage,transparentOptions, imageConfig);
        // A new listener per bind carries the news item this holder now shows.
        viewHolder.newsContainer.setOnClickListener(new NewsClickListener(this,newsItem));
    }
    /**
     * ButterKnife binds every id below, so each must exist in the news item layout, even the views
     * this adapter never fills.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_pl_number)
        TextView tvPlNumber;
        @BindView(R.id.tv_source_old)
        TextView tvSourceOld;
        @BindView(R.id.news_container)
        LinearLayout newsContainer;
        @BindView(R.id.re_root)
        LinearLayout reRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
