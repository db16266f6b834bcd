/*
 * Renders a section header row in a match list, where each item is one of the three state
 * constants. The header text depends on the constant, and the more view is visible only for
 * MATCH_START.
 */
package com.lansator.bst.biz.attention.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class MatchStateDelegate extends BaseItemDelegate<String, CommonViewHolder> {
    /**
     * isForViewType accepts every String, so any string item reaches onBindViewHolder, not just
     * these keys.
     */
    public static final String MATCH_BEFORE = "match_before";
    public static final String MATCH_START = "match_start";
    public static final String MATCH_END = "match_end";

    Context context;

    /**
     * The context is passed to each CommonViewHolder created below.
     */
    public MatchStateDelegate(Context context) {
        this.context = context;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_match_state, parent, false);
        return new CommonViewHolder(context, view);
    }


    @Override
    public void onBindViewHolder(List<?> items, String item, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {
        // A string that matches none of the three cases leaves the holder's text and the
        // visibility of its more view as they were.
        switch (item) {
            case MATCH_BEFORE:
                holder.setText3(R.id.match_state_tv, "\u672a\u5f00\u59cb\u7684\u8d5b\u4e8b")
                        .setVisible(R.id.match_state_more, false);
                break;
            case MATCH_START:
                holder.setText3(R.id.match_state_tv, "\u8fdb\u884c\u4e2d\u7684\u8d5b\u4e8b")
                        .setVisible(R.id.match_state_more, true);
                break;
            case MATCH_END:
                holder.setText3(R.id.match_state_tv, "\u5df2\u7ed3\u675f\u7684\u8d5b\u4e8b")
                        .setVisible(R.id.match_state_more, false);
                break;
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof String;
    }
}
