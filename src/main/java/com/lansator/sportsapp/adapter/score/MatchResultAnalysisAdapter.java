/*
 * Supplies the rows of a match analysis list, where each item is a String holding its numeric view
 * type. getItemViewType parses that string, and onCreateViewHolder inflates the matching layout
 * for the rank, history, injured, record and future sections. Only the injured-info row gets a
 * holder with bound views, the two team name fields. The other rows use PlainViewHolder, and view
 * types with no case go to SimpleListAdapter.
 */
package com.lansator.sportsapp.adapter.score;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 比分详情- 析
 */
public class MatchResultAnalysisAdapter extends SimpleListAdapter<RecyclerView.ViewHolder, String> {

    /**
     * View types run from 1 to 11 and group into sections: rank has a title, team-name and content
     * row; history, record and future each have a title and content row; injured has an info row
     * and child rows.
     */
    private static final int TYPE_RANK_TITLE = 0x001;
    private static final int TYPE_RANK_TEAM_NAME = 0x002;
    private static final int TYPE_RANK_CONTENT = 0x003;

    private static final int TYPE_HISTORY_TITLE = 0x004;
    private static final int TYPE_HISTORY_CONTENT = 0x005;

    private static final int TYPE_INJURED_INFO = 0x006;
    private static final int TYPE_INJURED_CHILD = 0x007;

    private static final int TYPE_RECORD_TITLE = 0x008;
    private static final int TYPE_RECORD_CONTENT = 0x009;

    private static final int TYPE_FUTURE_TITLE = 0x00A;
    private static final int TYPE_FUTURE_CONTENT = 0x00B;

    /**
     * The constructor fills this list with the strings "0" to "4"; getItemViewType reads the
     * adapter's items through getItem, not this list.
     */
    private List<String> itemTypes = new ArrayList<>();

    public MatchResultAnalysisAdapter(Context context) {
        super(context);
        int childCount = 5;
        for (int i = 0; i < childCount; i++) {
            itemTypes.add(i + "");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each item is the decimal text of its view type, so "4" gives TYPE_HISTORY_TITLE and "11"
        // gives TYPE_FUTURE_CONTENT. A non-numeric item makes Integer.parseInt throw
        // NumberFormatException.
        return Integer.parseInt(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each case inflates against parent without attaching, leaving RecyclerView to add the
        // view itself.
        switch (viewType) {
            case TYPE_RANK_TITLE:
                view = inflater.inflate(R.layout.item_mr_analysis_rank_title, parent, false);
                return new PlainViewHolder(view);

            case TYPE_RANK_TEAM_NAME:
                view = inflater.inflate(R.layout.item_mr_analysis_rank_team_name, parent, false);
                return new PlainViewHolder(view);

            case TYPE_RANK_CONTENT:
                view = inflater.inflate(R.layout.item_mr_analysis_rank_content, parent, false);
                return new PlainViewHolder(view);

            case TYPE_HISTORY_TITLE:
                view = inflater.inflate(R.layout.item_mr_analysis_his_title, parent, false);
                return new PlainViewHolder(view);


            case TYPE_HISTORY_CONTENT:
                view = inflater.inflate(R.layout.item_mr_analysis_his_content, parent, false);
                return new PlainViewHolder(view);


            case TYPE_INJURED_INFO:
                view = inflater.inflate(R.layout.item_mr_analysis_injured_info, parent, false);
                return new InjuredVH(view);


            case TYPE_INJURED_CHILD:
                view = inflater.inflate(R.layout.item_mr_analysis_injured_info_child, parent, false);
                return new PlainViewHolder(view);


            case TYPE_RECORD_TITLE:
                view = inflater.inflate(R.layout.item_mr_analysis_record_title, parent, false);
                return new PlainViewHolder(view);


            case TYPE_RECORD_CONTENT:
                view = inflater.inflate(R.layout.item_mr_analysis_record_content, parent, false);
                return new PlainViewHolder(view);


            case TYPE_FUTURE_TITLE:
                view = inflater.inflate(R.layout.item_mr_analysis_future_title, parent, false);
                return new PlainViewHolder(view);

            case TYPE_FUTURE_CONTENT:
                view = inflater.inflate(R.layout.item_mr_analysis_future_content, parent, false);
                return new PlainViewHolder(view);
        }

        // Types with no case here, such as 0, fall through to the base class.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, View.OnClickListener itemClickListener) {

    }

    /**
     * 伤停信息
     */
    public static class InjuredVH extends RecyclerView.ViewHolder {
        @BindView(2131429142)
        TextView homeTeamTv;
        @BindView(2131432856)
        TextView visitTeamTv;

        /**
         * Binds the home and visiting team name views of the injured-info layout through
         * ButterKnife.
         */
        public InjuredVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps a row whose layout needs no child view references.
     */
    public static class PlainViewHolder extends RecyclerView.ViewHolder {

        public PlainViewHolder(View itemView) {
            super(itemView);
        }
    }
}
