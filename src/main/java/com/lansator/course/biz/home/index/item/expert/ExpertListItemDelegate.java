/*
 * Adapter delegate for an expert section: a whole list of ExpertBean items becomes one row. The
 * row holds a title and a horizontal RecyclerView whose own MultiTypeAdapter renders each expert
 * through ExpertListChildItemDelegate. The holder remembers the list it last showed and rebuilds
 * the inner adapter only when a different list arrives.
 */
package com.lansator.course.biz.home.index.item.expert;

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
import com.lansator.course.utils.ListUtils;
import com.lansator.course.model.home.index.HomeRecommendInfo;

import java.util.List;

/**
 * 名家列表
 */
public class ExpertListItemDelegate extends BaseItemDelegate<List<HomeRecommendInfo.ExpertBean>, RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int dataType) {
        return newViewHolder(inflater, parent, dataType);
    }

    @Override
    public void onBindViewHolder(List<?> dataList, List<HomeRecommendInfo.ExpertBean> data, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int dataType) {
        bindExperts(dataList, data, adapter, (ExpertHolder) holder, dataType);
    }

    public ExpertHolder newViewHolder(LayoutInflater inflater, ViewGroup parent, int dataType) {
        View rootView = inflater.inflate(R.layout.item_home_page_expert_list, parent, false);
        // parent is cast to RecyclerView to reach its recycled view pool, so a parent of any other
        // type throws ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) parent;
        return new ExpertHolder(rootView, recyclerView.getRecycledViewPool());
    }

    public void bindExperts(List<?> dataList, List<HomeRecommendInfo.ExpertBean> data, RecyclerView.Adapter adapter, ExpertHolder holder, int dataType) {
        // The title is a fixed string, set again on every bind.
        holder.mTitleTv.setText("名家阵容");
        holder.setExperts(data);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The section is recognised by its first element, so an empty list is not claimed, and a
        // list whose first item is an ExpertBean is taken without checking the rest.
        return (item instanceof List) && ((List) item).size() > 0 && ((List) item).get(0) instanceof HomeRecommendInfo.ExpertBean;
    }

    static class ExpertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.expert_rv)
        RecyclerView mExpertRv;

        private MultiTypeAdapter adapter;
        private List<HomeRecommendInfo.ExpertBean> expertList;

        ExpertHolder(View itemView, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setExperts(List<HomeRecommendInfo.ExpertBean> expertList) {
            // Skips null, and skips a list that ListUtils.isSame reports as matching the one
            // already shown. In that case the existing inner adapter is left in place.
            if (expertList == null || ListUtils.isSame(expertList, this.expertList)) return;

            this.expertList = expertList;
            // Layout manager and adapter are replaced together whenever the list changes, so a
            // recycled holder that showed an older section gets a new horizontal list.
            mExpertRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Nested scrolling is turned off so the horizontal child list does not pass scroll
            // events to an enclosing scrolling parent.
            mExpertRv.setNestedScrollingEnabled(false);

            adapter = new MultiTypeAdapter(false, null);
            // Only the child delegate is registered, so the inner adapter renders ExpertBean items
            // alone.
            adapter.delegateManager.addDelegate(new ExpertListChildItemDelegate());
            mExpertRv.setAdapter(adapter);
            // Items are set after setAdapter, using the same list reference that is kept in
            // expertList.
            adapter.setItems(expertList);
        }
    }
}
