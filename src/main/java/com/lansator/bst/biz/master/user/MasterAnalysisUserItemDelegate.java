/*
 * RecyclerView item delegate that renders MasterAnalysisListItem rows and opens the analysis
 * detail screen when a row is tapped. The adapter calls isForViewType to pick this delegate and
 * onCreateViewHolder to inflate a row whose views ButterKnife binds. It then calls
 * onBindViewHolder, which fills the title, info and match fields and then either a price or a
 * result label, depending on the item's status. The bound item is kept on the holder, so the row's
 * click listener reads the id at tap time.
 */
package com.lansator.bst.biz.master.user;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.master.analysis.MasterAnalysisDetailActivity;
import com.lansator.bst.model.master.MasterAnalysisListItem;
import com.lansator.bstapplib.R;

import java.util.List;

public class MasterAnalysisUserItemDelegate extends BaseItemDelegate<MasterAnalysisListItem, MasterAnalysisUserItemDelegate.AnalysisHolder> {
    public MasterAnalysisUserItemDelegate() {
    }

    @Override
    public AnalysisHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_master_analysis_user, parent, false);
        return new AnalysisHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MasterAnalysisListItem masterAnalysis, RecyclerView.Adapter adapter, AnalysisHolder holder, int position) {
        Context context = holder.itemView.getContext();
        holder.mTitleTv.setText(masterAnalysis.getTitle());
        holder.mTimeTv.setText(masterAnalysis.getOtherInfo());
        // The win-week title set here lasts only until the check below: an empty match hides this
        // view, and otherwise the match text replaces it.
        holder.mMatchTv.setText(masterAnalysis.getWinWeekTitle());
        if (TextUtils.isEmpty(masterAnalysis.getMatch())) {
            holder.mMatchTv.setVisibility(View.GONE);
        } else {
            holder.mMatchTv.setVisibility(View.VISIBLE);
            holder.mMatchTv.setText(masterAnalysis.getMatch());
        }
        // Both labels are reset before the switch because holders are recycled. Without the reset,
        // a row reused from a status "2" item would keep a hidden price or a stale result.
        holder.mPriceTv.setVisibility(View.VISIBLE);
        holder.mResultTv.setVisibility(View.GONE);
        // Statuses "1", "3" and "4" clear the price text and mark it selected, and "2" hides the
        // price in favour of the result. Any other status shows the formatted price with selection
        // off.
        switch (masterAnalysis.getStatus()) {
            case "1":
                holder.mPriceTv.setText("");
                holder.mPriceTv.setSelected(true);
                break;
            case "2":
                // 显示结果而不是价格
                holder.mPriceTv.setText("");
                holder.mPriceTv.setSelected(true);
                holder.mPriceTv.setVisibility(View.GONE);
                if (TextUtils.isEmpty(masterAnalysis.getResult())) {
                    holder.mResultTv.setVisibility(View.GONE);
                } else {
                    holder.mResultTv.setVisibility(View.VISIBLE);
                    holder.mResultTv.setText(masterAnalysis.getResult());
                    // The selected state is the inverse of isHit, so the selected styling goes to
                    // results that were not a hit.
                    holder.mResultTv.setSelected(!masterAnalysis.isHit());
                }
                break;
            case "3":
                holder.mPriceTv.setText("");
                holder.mPriceTv.setSelected(true);
                break;
            case "4":
                holder.mPriceTv.setSelected(true);
                holder.mPriceTv.setText("");
                break;
            default:
                // The price resource is formatted with getPrice as its argument.
                holder.mPriceTv.setText(context.getString(R.string.global_price_unit, masterAnalysis.getPrice()));
                holder.mPriceTv.setSelected(false);
                break;

        }
        // Stored last, so the click handler opens the item currently bound rather than one from an
        // earlier binding of this recycled holder.
        holder.listItem = masterAnalysis;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MasterAnalysisListItem;
    }

    /**
     * Holder whose fields ButterKnife injects from the ids below. It listens for clicks on the
     * whole row.
     */
    static class AnalysisHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.match_tv)
        TextView mMatchTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.result_tv)
        TextView mResultTv;
        MasterAnalysisListItem listItem;

        public AnalysisHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(AnalysisHolder.this, itemView);
            itemView.setOnClickListener(AnalysisHolder.this);

        }

        @Override
        public void onClick(View v) {
            // listItem is null until the first bind, so a click before binding does nothing.
            if (listItem != null) {
                Intent intent = MasterAnalysisDetailActivity.newIntent(v.getContext(), listItem.getId());
                v.getContext().startActivity(intent);
            }
        }
    }
}
