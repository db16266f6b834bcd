package com.lansator.course.biz.score.detail.index;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;

import java.util.List;

/**
 * The chart header of the odds list: the list of companies shown goes in as one item ahead of
 * their rows, and this delegate shows it with the page's own header (options, chart, legend).
 */
class HeaderDelegate extends BaseItemDelegate<List<?>, MatchLotteryFragment.HeaderHolder> {

    private final MatchLotteryFragment.HeaderHolder headerHolder;

    HeaderDelegate(MatchLotteryFragment.HeaderHolder headerHolder) {
        this.headerHolder = headerHolder;
    }

    @Override
    public MatchLotteryFragment.HeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The header is one view made by the page, so the page registers this delegate once.
        headerHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerHolder;
    }

    @Override
    public void onBindViewHolder(List<?> items, List<?> item, RecyclerView.Adapter adapter,
                                 MatchLotteryFragment.HeaderHolder holder, int position) {
        // The chart is drawn by the page as the odds are selected; nothing to bind per item.
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof List;
    }
}
