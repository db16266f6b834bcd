/*
 * Fills ListView rows from the NewsItem list stored in ImageBaseAdapter's items field, loading
 * each row's image through the base class's image loader and options. The search-mode flag is read
 * on every getView, so a change shows only on rows drawn after it.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.NewsItem;

import java.util.List;

/**
 * News list rows for a ListView (title, source and left image). In search mode each row also shows
 * the news summary under its title.
 */
public class NewsListAdapter2 extends ImageBaseAdapter {

    private boolean searchMode;

    public NewsListAdapter2(Context context, List<NewsItem> items) {
        super(context);
        this.items = items;
    }

    /**
     * Triggers no redraw, so rows already on screen keep their old summary state until the list is
     * refreshed.
     */
    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its views, so only a new row is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_news_list_single_left_iamge_item, parent, false);
        }
        NewsItem item = (NewsItem) getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_source)).setText(item.getSource());
        TextView introTv = (TextView) convertView.findViewById(R.id.tv_intro);
        // Visibility and text are both set on every bind, and the text is cleared outside search
        // mode, so a recycled row never keeps a summary from an earlier search-mode bind.
        introTv.setVisibility(searchMode ? View.VISIBLE : View.GONE);
        introTv.setText(searchMode ? item.getFSUMMARY() : null);
        imageLoader.displayImage(item.getImg(), (ImageView) convertView.findViewById(R.id.iv_image), imageOptions);
        return convertView;
    }
}
