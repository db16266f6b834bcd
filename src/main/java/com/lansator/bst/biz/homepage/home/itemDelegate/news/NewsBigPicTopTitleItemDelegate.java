/*
 * Shows a news item of type 3 as a row whose title sits above a large picture, and opens it on
 * tap. It binds the same three fields as the type 2 row and differs only in layout and in the type
 * it accepts. Bind keeps the item in the holder. The holder's click, set once in its constructor,
 * picks ColumnDetailActivity by id when the url is empty and CommonWebActivity otherwise.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * A home news row with the title over a big picture (type 3). A tap opens the article, or its page when it has a url.
 */
public class NewsBigPicTopTitleItemDelegate extends BaseItemDelegate<HomePageBean.NewsBean, NewsBigPicTopTitleItemDelegate.NewsVH> {
    private final Context context;

    public NewsBigPicTopTitleItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public NewsVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new NewsVH(inflater.inflate(R.layout.item_home_page_news_big_pic_top_title, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.NewsBean item, RecyclerView.Adapter adapter, NewsVH holder, int position) {
        holder.titleTv.setText(item.getTitle());
        holder.typeTv.setText(item.getTypeName());
        ImageLoader.load(item.getImg(), holder.imageIv);
        // Stored for onClick. A recycled holder is pointed at the new item here, so a tap opens
        // the row now shown.
        holder.news = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Exactly type 3. Type 2 goes to the big picture row, and types 0 or 6 go to the plain
        // row.
        return item instanceof HomePageBean.NewsBean && ((HomePageBean.NewsBean) item).getType() == 3;
    }

    static class NewsVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView titleTv;
        final TextView typeTv;
        final ImageView imageIv;
        /**
         * Null until the first bind, and the click does nothing while it is null.
         */
        HomePageBean.NewsBean news;

        NewsVH(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            typeTv = (TextView) itemView.findViewById(R.id.type_tv);
            imageIv = (ImageView) itemView.findViewById(R.id.image_iv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (news == null) return;
            Context context = v.getContext();
            // With a null or empty url the item opens by id in ColumnDetailActivity. With a url it
            // opens as a web page titled with the item's title.
            if (TextUtils.isEmpty(news.getUrl())) {
                context.startActivity(ColumnDetailActivity.newIntent(context, news.getId()));
            } else {
                context.startActivity(CommonWebActivity.newIntent(context, news.getUrl(), news.getTitle()));
            }
        }
    }
}
