/*
 * Builds the two-ranking header row entirely in code, with no layout file. Each bind clears the
 * row's horizontal LinearLayout and rebuilds two equal-width columns, each with a title and at
 * most SHOWN expert lines. Each line carries its expert id as a tag, and the shared OPEN_EXPERT
 * listener reads that tag to start ExpertDetailActivity. The dp helper here is also used by
 * HeaderRankLayout.
 */
package com.lansator.bst.biz.product.expert.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.course.model.product.expert.RaidersModle;
import com.lansator.common.image.ImageLoader;

import java.util.Collections;
import java.util.List;

/**
 * The expert tab's ranking header: 胜率榜 (win rate, with the week's record) and 人气榜
 * (popularity, with the week's sales) side by side, the first three experts of each. A tap opens
 * the expert's page.
 */
public class ExpertRankItemDelegate extends BaseItemDelegate<ExpertRankItemDelegate.ExpertRankData, ExpertRankItemDelegate.RankHolder> {
    /**
     * The number of lines per column. A shorter list shows fewer lines, and an empty list shows
     * the title alone.
     */
    static final int SHOWN = 3;

    /** Both rankings as one list item. */
    public static class ExpertRankData {
        final List<RaidersModle> winTop;
        final List<RaidersModle> buyTop;

        public ExpertRankData(List<RaidersModle> winTop, List<RaidersModle> buyTop) {
            // A null list becomes an empty one, so column can loop without a null check.
            this.winTop = winTop == null ? Collections.<RaidersModle>emptyList() : winTop;
            this.buyTop = buyTop == null ? Collections.<RaidersModle>emptyList() : buyTop;
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ExpertRankData;
    }

    @Override
    public RankHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        // The root of a RecyclerView item takes RecyclerView.LayoutParams. The full-width root
        // lets the two weighted columns split the whole width.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RankHolder(row);
    }

    @Override
    public void onBindViewHolder(List<?> items, ExpertRankData item, RecyclerView.Adapter adapter, RankHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // The holder is reused, so the old columns must go; otherwise each bind would add two
        // more.
        row.removeAllViews();
        // A width of 0 with weight 1 on both columns gives each one half of the row.
        row.addView(column(row.getContext(), "胜率榜", item.winTop, true),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(column(row.getContext(), "人气榜", item.buyTop, false),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private View column(Context context, String title, List<RaidersModle> experts, boolean win) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 10);
        column.setPadding(padding, padding, padding, padding);
        TextView titleTv = new TextView(context);
        titleTv.setText(title);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        column.addView(titleTv);
        // Stops at whichever bound comes first: a list of 5 experts gives 3 lines, and a list of 2
        // gives 2 lines.
        for (int i = 0; i < experts.size() && i < SHOWN; i++) {
            RaidersModle expert = experts.get(i);
            LinearLayout line = new LinearLayout(context);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setPadding(0, dp(context, 6), 0, 0);
            ImageView head = new ImageView(context);
            ImageLoader.loadAvatar(expert.getHead(), head);
            line.addView(head, new LinearLayout.LayoutParams(dp(context, 30), dp(context, 30)));
            TextView name = new TextView(context);
            name.setPadding(dp(context, 6), 0, 0, 0);
            // Shows the 1-based rank, the name, and then either the week's win figure or the
            // week's buy figure, depending on win.
            name.setText((i + 1) + " " + expert.getExpert_name() + "  "
                    + (win ? expert.getWin_week() : expert.getBuy_week()));
            line.addView(name);
            // The id travels on the view's tag, so one static listener serves every line without
            // capturing an expert.
            line.setTag(expert.getExpert_id());
            line.setOnClickListener(OPEN_EXPERT);
            column.addView(line);
        }
        return column;
    }

    /** Opens the expert whose id is the tapped line's tag. */
    static final View.OnClickListener OPEN_EXPERT = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads back the tag set in column as the expert id for the detail screen's intent.
            v.getContext().startActivity(ExpertDetailActivity.createIntent(v.getContext(), (String) v.getTag()));
        }
    };

    static int dp(Context context, int value) {
        // Multiplies by the screen density and truncates; for example, 10 dp at density 2.625
        // gives 26 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Keeps no view references, because every bind rebuilds the row's children.
     */
    static class RankHolder extends RecyclerView.ViewHolder {
        RankHolder(View itemView) {
            super(itemView);
        }
    }
}
