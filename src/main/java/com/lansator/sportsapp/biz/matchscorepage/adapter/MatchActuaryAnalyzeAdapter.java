/*
 * Adapts a list of display-table entries into rows of two or three text columns for a
 * RecyclerView. Each row shows the entry's name and home text, and the away text appears with a
 * divider only when it is non-empty. The holder binds its four views through ButterKnife when it
 * is created.
 */
package com.lansator.sportsapp.biz.matchscorepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.model.dataActuary.MatchActuaryAnalyzeInfoTwo;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛精算分析列表适配器
 */
public class MatchActuaryAnalyzeAdapter extends RecyclerView.Adapter<MatchActuaryAnalyzeAdapter.ContentHolder> {
    private Context context;
    /**
     * Replaced by the constructor's list, and the adapter reads the caller's list directly, so
     * changes to it show only after the caller notifies the adapter.
     */
    private List<MatchActuaryAnalyzeInfoTwo.DisplayTableEntity> entities = new ArrayList<>();

    public MatchActuaryAnalyzeAdapter(Context context, List<MatchActuaryAnalyzeInfoTwo.DisplayTableEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        MatchActuaryAnalyzeInfoTwo.DisplayTableEntity itemInfo = entities.get(position);
        holder.option1Tv.setText(itemInfo.getName());
        holder.option2Tv.setText(itemInfo.getHomeText());
        // Both branches set visibility because holders are recycled; an empty or null away text
        // hides the divider and the third column, and otherwise both are shown again.
        if (TextUtils.isEmpty(itemInfo.getAwayText())) {
            holder.dividerView.setVisibility(View.GONE);
            holder.option3Tv.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
            holder.option3Tv.setVisibility(View.VISIBLE);
            holder.option3Tv.setText(itemInfo.getAwayText());
        }

    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false attaches nothing to parent now, and the RecyclerView adds the row itself
        // while still applying the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_match_actuary_analyze_content, parent, false);
        return new ContentHolder(view);
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.option_one_tv)
        TextView option1Tv;
        @BindView(R2.id.option_two_tv)
        TextView option2Tv;
        @BindView(R2.id.option_three_tv)
        TextView option3Tv;
        @BindView(R2.id.middle_view)
        View dividerView;

        public ContentHolder(View view) {
            super(view);
            // Fills the four annotated fields from this row's view; they are null until this runs.
            ButterKnife.bind(this, view);
        }
    }
}
