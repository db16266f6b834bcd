/*
 * Draws each string of a prize news list as one row. The view holder looks up the row's text view
 * once, and each bind turns the string into styled text through SpanUtil.fm with a single
 * highlight colour before setting it.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

/**
 * 中奖资讯子项
 */
public class PrizeNewsChildItemDelegate extends BaseItemDelegate<String, PrizeNewsChildItemDelegate.PrizeNewsChildViewHolder> {
    @Override
    public PrizeNewsChildViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        final View view = inflater.inflate(R.layout.item_home_page_scroll_prize_news_child, parent, false);
        return new PrizeNewsChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, String item, RecyclerView.Adapter adapter, PrizeNewsChildViewHolder holder, int position) {
        // The colour is resolved from the row's own context on each bind, and the one-element
        // array is the only colour handed to SpanUtil.fm.
        Spanned spanned = SpanUtil.fm(item, new int[]{ContextCompat.getColor(holder.itemView.getContext(), R.color.red_bounced)});
        holder.textView.setText(spanned);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any String matches, so this delegate claims every string item in the adapter it is
        // registered with.
        return item instanceof String;
    }

    /**
     * The text view is found once in the constructor so binding does not repeat findViewById.
     */
    static class PrizeNewsChildViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public PrizeNewsChildViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.info_tv);
        }
    }
}
