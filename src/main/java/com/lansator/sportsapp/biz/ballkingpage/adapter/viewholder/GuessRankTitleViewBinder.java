/*
 * Renders BKGuessRankTitle section headings in a RecyclerView list. isForViewType claims only
 * BKGuessRankTitle items, onCreateViewHolder inflates the title layout into a holder that caches
 * its TextView, and onBindViewHolder writes the item's title into that view.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.guess.BKGuessRankTitle;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 竞猜列表中的标题项
 */
public class GuessRankTitleViewBinder extends BaseItemDelegate<BKGuessRankTitle, GuessRankTitleViewBinder.GuessRankTitleVH> {
    @Override
    public GuessRankTitleVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_guess_content_title, parent, false);
        return new GuessRankTitleVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, BKGuessRankTitle item, RecyclerView.Adapter adapter, GuessRankTitleVH holder, int position) {
        holder.titleView.setText(item.getTitle());
        // The item view's tag is set to Boolean false on every bind, so a recycled view never
        // keeps a tag left over from another item.
        holder.itemView.setTag(false);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof BKGuessRankTitle;
    }

    static class GuessRankTitleVH extends RecyclerView.ViewHolder {
        TextView titleView;

        public GuessRankTitleVH(View itemView) {
            super(itemView);
            // Looked up once per holder, so later binds reuse the reference instead of searching
            // the view tree again.
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
        }
    }
}
