/*
 * Renders a list of experts as one home-page row that holds a horizontal inner list. isForViewType
 * claims a non-empty List whose first element is an ExpertsBean. The holder builds a
 * MultiTypeAdapter that hands each expert to HotExpertChildID. bindExperts passes the list to
 * updateExperts, which resets the inner adapter only when the list differs from the one shown.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.course.utils.ListUtils;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.model.home.LotteryHome;

import java.util.List;

public class HotExpertID extends BaseItemDelegate {

    public HotExpertID() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        bindExperts(items, (List<LotteryHome.ExpertsBean>) item, adapter, (HotExpertVH) holder, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element is checked. An empty list is not claimed, and the size check
        // keeps get(0) from throwing.
        return item instanceof List && ((List) item).size() > 0 && ((List) item).get(0) instanceof LotteryHome.ExpertsBean;
    }

    public HotExpertVH createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_home_page_hot_expert, parent, false);
        // The parent must be the outer RecyclerView or this cast throws; its recycled view pool is
        // shared with the inner list.
        RecyclerView recyclerView = (RecyclerView) parent;
        return new HotExpertVH(v, recyclerView.getRecycledViewPool());
    }

    public void bindExperts(List<?> oldItems, List<LotteryHome.ExpertsBean> experts, RecyclerView.Adapter adapter, HotExpertVH holder, int position) {
        holder.updateExperts(experts);
    }

    static class HotExpertVH extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_product_icon)
        ImageView hotProductIcon;
        @BindView(R.id.hot_expert_rv)
        RecyclerView recyclerView;
        List<LotteryHome.ExpertsBean> experts;
        MultiTypeAdapter adapter;

        HotExpertVH(View itemView, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // With both turned off, the inner list neither joins the outer list's nested scrolling
            // nor takes focus.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            adapter = new MultiTypeAdapter(false, null);
            // HotExpertChildID renders each ExpertsBean of the inner list.
            adapter.delegateManager.addDelegate(2, new HotExpertChildID());
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Sharing the outer pool lets the inner and outer lists reuse each other's recycled
            // holders.
            recyclerView.setRecycledViewPool(recycledViewPool);
            // 12 dp is converted to pixels and rounded, and it sets the width of the transparent
            // divider between cards.
            int padding = Math.round(ScreenUtil.dip2px(context, 12.0f));
            recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration.Builder(context).size(padding)
                    .colorResId(R.color.transparent).build());
            recyclerView.setAdapter(adapter);
        }

        void updateExperts(List<LotteryHome.ExpertsBean> experts) {
            // A null list leaves the current cards untouched. A list that ListUtils.isEqual
            // matches with the shown one skips the reset when the row is rebound.
            if (experts == null || ListUtils.isEqual(experts, this.experts)) {
                return;
            }
            this.experts = experts;
            adapter.setItems(experts);
        }
    }
}
