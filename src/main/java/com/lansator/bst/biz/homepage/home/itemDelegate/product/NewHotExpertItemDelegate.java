/*
 * Shows the home-page expert carousel for list items whose type id is 15, with a section icon, a
 * horizontal LooperPageRecyclerView and a circle indicator. onBindViewHolder passes the bean's
 * expert list to the holder. setExperts gives each expert one carousel page through
 * NewHotExpertChildItemDelegate and sets the indicator to the same count. The holder keeps the
 * last list, so rebinding equal data leaves the carousel untouched.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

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
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 热门专家
 */
public class NewHotExpertItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.HotExpertBean>, NewHotExpertItemDelegate.HotExpertVH> {

    private Context context;

    public NewHotExpertItemDelegate(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HotExpertVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_page_new_hot_expert, parent, false);
        // The outer list's view pool is passed down so the carousel reuses recycled views; the
        // cast expects the parent to be a RecyclerView.
        return new HotExpertVH(itemView, ((RecyclerView) parent).getRecycledViewPool());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The type id alone decides the match; the list's element type is not checked.
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 15;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull HomePageBean.DataBean<HomePageBean.HotExpertBean> item, @NonNull RecyclerView.Adapter adapter, @NonNull HotExpertVH holder, int position) {
        holder.setExperts(item.getList());

        // The section icon falls back to a local drawable while loading and on failure.
        com.bumptech.glide.Glide.with(context).load(item.getIcon()).asBitmap().error(R.drawable.index_icon_dwmj).placeholder(R.drawable.index_icon_dwmj).into(holder.hotProductIv);
    }

    public int getSpanCount() {
        return 1;
    }

    static class HotExpertVH extends RecyclerView.ViewHolder {

        @BindView(R.id.hot_productIv)
        ImageView hotProductIv;
        @BindView(R.id.hot_expertRv)
        LooperPageRecyclerView hotExpertRv;
        @BindView(R.id.indicator)
        RecyclerViewCircleIndicator indicator;

        MultiTypeAdapter adapter;
        /**
         * Last expert list shown, compared in setExperts to skip redundant updates.
         */
        List<HomePageBean.HotExpertBean> experts;

        public HotExpertVH(View itemView, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // The carousel takes no focus and no part in nested scrolling of the list that
            // contains it.
            hotExpertRv.setFocusable(false);
            hotExpertRv.setNestedScrollingEnabled(false);
            // The single child delegate under key 1200 accepts any HotExpertBean, so every expert
            // gets a card.
            adapter = new NewHotExpertAdapter(this, false, null);
            adapter.delegateManager.addDelegate(1200, new NewHotExpertChildItemDelegate(context));
            hotExpertRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            hotExpertRv.setRecycledViewPool(recycledViewPool);
            hotExpertRv.setAdapter(adapter);

            // The indicator is attached once here; its page count is set in setExperts.
            indicator.attachToLooperRecycler(0, hotExpertRv);

        }

        public void setExperts(List<HomePageBean.HotExpertBean> experts) {
            // Null keeps the current cards; a list equal to the last one skips the update so the
            // carousel position is not reset.
            if (experts == null || ListUtil2.listsEqual(experts, this.experts)) return;
            this.experts = experts;
            // One indicator dot per expert, e.g. five experts give five dots.
            indicator.setPageCount(experts.size());
            adapter.setItems(experts);
        }
    }

}
