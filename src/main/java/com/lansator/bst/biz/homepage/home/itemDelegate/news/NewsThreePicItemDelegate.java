/*
 * Renders a news entry as a row with a title, a type label and a nested three-column grid of
 * pictures. Each view holder builds its own inner RecyclerView and MultiTypeAdapter once,
 * registering NewsThreePicChildItemDelegate so that every image URL becomes a cell. Binding then
 * only replaces the inner list and records the bound entry on the holder, which the click handler
 * reads when the row is tapped.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * A home news row with three pictures (type 4). A tap opens the article, or its page when it has a url.
 */
public class NewsThreePicItemDelegate extends BaseItemDelegate<HomePageBean.NewsBean, NewsThreePicItemDelegate.NewsVH> {

    @Override
    public NewsVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new NewsVH(inflater.inflate(R.layout.item_home_page_news_three_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.NewsBean item, RecyclerView.Adapter adapter, NewsVH holder, int position) {
        holder.titleTv.setText(item.getTitle());
        holder.typeTv.setText(item.getTypeName());
        holder.imagesAdapter.setItems(item.getImgs());
        // The holder keeps the bound entry because the click listener is set once in the
        // constructor and must act on whatever news the recycled row shows now.
        holder.news = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only entries whose type is 4 match; NewsBean items of any other type are not claimed
        // here.
        return item instanceof HomePageBean.NewsBean && ((HomePageBean.NewsBean) item).getType() == 4;
    }

    static class NewsVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView titleTv;
        final TextView typeTv;
        final MultiTypeAdapter imagesAdapter;
        HomePageBean.NewsBean news;

        NewsVH(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            typeTv = (TextView) itemView.findViewById(R.id.type_tv);
            RecyclerView imagesRv = (RecyclerView) itemView.findViewById(R.id.image_rv);
            // Span count 3 puts three pictures side by side in one row; a fourth picture would
            // wrap onto a second row.
            imagesRv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            imagesAdapter = new MultiTypeAdapter(false, null);
            imagesAdapter.delegateManager.addDelegate(new NewsThreePicChildItemDelegate(itemView.getContext()));
            imagesRv.setAdapter(imagesAdapter);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores a tap that arrives before the first bind.
            if (news == null) return;
            Context context = v.getContext();
            // TextUtils.isEmpty treats null and "" alike, so either one opens ColumnDetailActivity
            // by id; a non-empty url goes to the web activity together with the title.
            if (TextUtils.isEmpty(news.getUrl())) {
                context.startActivity(ColumnDetailActivity.newIntent(context, news.getId()));
            } else {
                context.startActivity(CommonWebActivity.newIntent(context, news.getUrl(), news.getTitle()));
            }
        }
    }
}
