/*
 * Renders a newbie-area analysis card by reusing AnalysisListItemDelegate for the shared fields,
 * then fills one extra reason line from the item. onCreateViewHolder inflates the newbie layout
 * into a NewbieAnalysisHolder. onBindViewHolder lets the parent bind first, then shows or hides
 * that line.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

public class NewbieAnalysisItemDelegate extends AnalysisListItemDelegate {

    private AnalysisItemClickListener listener;

    @Override
    public NewbieAnalysisHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResID) {
        View view = inflater.inflate(R.layout.item_newbie_analysis_list, parent, false);
        return new NewbieAnalysisHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, TjListItem model, RecyclerView.Adapter adapter, AnalysisHolder holder, int position) {
        super.onBindViewHolder(items, model, adapter, holder, position);
        // Only holders made by this delegate carry reasonTv, so any other AnalysisHolder passed in
        // keeps just the parent binding.
        if (holder instanceof NewbieAnalysisHolder) {
            // A null or empty reason hides the view. The else branch must set VISIBLE again
            // because a recycled holder may have been hidden for an earlier item.
            if (TextUtils.isEmpty(model.getReason())) {
                ((NewbieAnalysisHolder) holder).reasonTv.setVisibility(View.GONE);
            } else {
                ((NewbieAnalysisHolder) holder).reasonTv.setVisibility(View.VISIBLE);
                ((NewbieAnalysisHolder) holder).reasonTv.setText(model.getReason());
            }
        }
    }

    static class NewbieAnalysisHolder extends AnalysisHolder {
        private TextView reasonTv;
        private AnalysisItemClickListener listener;

        NewbieAnalysisHolder(View itemView) {
            super(itemView);
            reasonTv= (TextView) itemView.findViewById(R.id.reason_tv);
            // Clicks go to this holder's onClick, which only forwards to AnalysisHolder's
            // handling.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
        }
    }

    public interface AnalysisItemClickListener {
        void onItemClick(TjListItem item, int position, boolean isCancelRecommend);
    }
}
