/*
 * Shows a whole list of recommended experts as one row of the outer list. The row holds a fixed
 * title and a horizontal RecyclerView whose own MultiTypeAdapter uses
 * AttentionRecListChildItemDelegate for each expert. The outer adapter routes a list item here
 * through isForViewType, and bindExperts passes that list to the holder, which rebuilds the inner
 * list only when the list has changed.
 */
package com.lansator.course.biz.product.rank.attention;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;
import com.lansator.course.utils.ListUtils;

import java.util.List;

public class AttentionRecListItemDelegate extends BaseItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        return createExpertHolder(inflater, parent, layoutResId);
    }

    @Override
    public void onBindViewHolder(List items, Object items2, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The cast to a list of experts is unchecked; only lists that passed isForViewType should
        // reach this method.
        bindExperts(items, (List<ExpertRankExpertItem>) items2, adapter, (ExpertHolder) holder, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        // Only the first element's type is checked, so a list whose first entry is an
        // ExpertRankExpertItem matches no matter what follows, while an empty list never matches.
        return items instanceof List
                && ((List) items).size() > 0
                && ((List) items).get(0) instanceof ExpertRankExpertItem;
    }

    public ExpertHolder createExpertHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        View view = inflater.inflate(R.layout.item_expert_rank_attention_expert_list, parent, false);
        return new ExpertHolder(view, ((RecyclerView) parent).getRecycledViewPool());
    }

    public void bindExperts(List<?> items, List<ExpertRankExpertItem> items2, RecyclerView.Adapter adapter, ExpertHolder holder, int position) {
        // The title is the same fixed text, "Recommended for you", for every row.
        holder.mTitleTv.setText("为你推荐");
        holder.setExperts(items2);
    }

    static class ExpertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.expert_rv)
        RecyclerView mExpertRv;

        /**
         * The list shown last, which setExperts compares against to skip redundant rebuilds.
         */
        private List<ExpertRankExpertItem> experts;
        private MultiTypeAdapter adapter;

        ExpertHolder(View itemView, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setExperts(List<ExpertRankExpertItem> experts) {
            // A null list, or one that ListUtils.isEqual reports equal to the stored list, keeps
            // the current inner adapter and items.
            if (experts == null || ListUtils.isEqual(experts, this.experts)) {
                return;
            }

            this.experts = experts;

            // The layout manager, adapter and delegate are all created anew each time a different
            // list arrives.
            mExpertRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mExpertRv.setNestedScrollingEnabled(false);

            adapter = new MultiTypeAdapter(false, null);
            // The delegate is registered before the adapter is attached and given items, so every
            // expert cell has a delegate by the time it is bound.
            adapter.delegateManager.addDelegate(new AttentionRecListChildItemDelegate());
            mExpertRv.setAdapter(adapter);
            adapter.setItems(experts);
        }
    }
}
