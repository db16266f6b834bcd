/*
 * Shows the home-page product carousel for list items whose type id is 14: a horizontal
 * LooperPageRecyclerView of pages, a circle indicator and a section icon. onBindViewHolder passes
 * the bean's list of product groups to the holder. setItems keeps only groups of two or three
 * products, wraps each group as a RecommendProductWrapper and feeds the wrappers to the inner
 * adapter, where LpHotProductPage2ItemDelegate takes two-product pages and
 * LpHotProductPageItemDelegate takes three-product pages. The holder keeps the last raw list so
 * rebinding equal data leaves the carousel and indicator untouched.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 热门产品轮播，每页显示两个或三个产品
 */
public class LpHotProductItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<List<HomePageBean.RecommendProductBean>>, LpHotProductItemDelegate.NewHotProductVH> {

    private Context context;

    public LpHotProductItemDelegate(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LpHotProductItemDelegate.NewHotProductVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_page_lp_hot_product, parent, false);
        // The outer list's view pool is passed down so nested lists share recycled views; the cast
        // expects the parent to be a RecyclerView.
        return new LpHotProductItemDelegate.NewHotProductVH(itemView, ((RecyclerView) parent).getRecycledViewPool());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The type id alone decides the match, so the list is expected to hold product groups
        // without a check on its element type.
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 14;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull HomePageBean.DataBean<List<HomePageBean.RecommendProductBean>> item, @NonNull RecyclerView.Adapter adapter, @NonNull LpHotProductItemDelegate.NewHotProductVH holder, int position) {
        holder.setItems(item.getList());

        // The section icon falls back to a local drawable while loading and on failure.
        com.bumptech.glide.Glide.with(context).load(item.getIcon()).asBitmap().error(R.drawable.index_icon_dwtj).placeholder(R.drawable.index_icon_dwtj).into(holder.hotProductIv);
    }

    public int getSpanCount() {
        return 1;
    }

    static class NewHotProductVH extends RecyclerView.ViewHolder {

        @BindView(R.id.hot_productRv)
        LooperPageRecyclerView hotProductRv;
        @BindView(R.id.hot_productIv)
        ImageView hotProductIv;
        @BindView(R.id.indicator)
        RecyclerViewCircleIndicator indicator;

        /**
         * adapter drives the carousel; items is the last raw group list, compared in setItems to
         * skip redundant updates.
         */
        MultiTypeAdapter adapter;
        List<List<HomePageBean.RecommendProductBean>> items;

        public NewHotProductVH(View itemView, RecyclerView.RecycledViewPool recycledViewPool) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // The carousel takes no focus and no part in nested scrolling of the list that
            // contains it.
            hotProductRv.setFocusable(false);
            hotProductRv.setNestedScrollingEnabled(false);
            // Page delegates are registered under keys 1100 and 1555; each accepts wrappers of one
            // exact size, so every wrapper from toWrappers matches one of them.
            adapter = new LpHotProductAdapter(this,false,null);
            adapter.delegateManager.addDelegate(1100, new LpHotProductPageItemDelegate());
            adapter.delegateManager.addDelegate(1555, new LpHotProductPage2ItemDelegate());
            hotProductRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Sharing the outer pool lets page views be reused across carousel rows.
            hotProductRv.setRecycledViewPool(recycledViewPool);
            hotProductRv.setAdapter(adapter);

            // The indicator is attached once here; its page count is updated in setItems whenever
            // new data arrives.
            indicator.attachToLooperRecycler(0,hotProductRv);
        }

        // 只保留两个或三个产品的分页
        private List<HomePageBean.RecommendProductWrapper> toWrappers(List<List<HomePageBean.RecommendProductBean>> items){
            List<HomePageBean.RecommendProductWrapper> newItems = new ArrayList<>();
            // Null or empty input yields an empty list, which gives the indicator a page count of
            // 0.
            if(items == null || items.isEmpty()) return newItems;
            for (List<HomePageBean.RecommendProductBean> list : items) {
                // Groups of any other size are dropped, e.g. group sizes [3, 2, 1, 4] yield two
                // pages, keeping every wrapper matched by one page delegate.
                if (list.size() == 2 || list.size() == 3){
                    HomePageBean.RecommendProductWrapper wrapper = new HomePageBean.RecommendProductWrapper();
                    wrapper.setList(list);
                    newItems.add(wrapper);
                }

            }
            return newItems;
        }

        public void setItems(List<List<HomePageBean.RecommendProductBean>> items) {
            // A null list is ignored and keeps the current pages; a list equal to the last one
            // skips the rebuild so the carousel position is not reset.
            if (items == null || ListUtil2.listsEqual(items, this.items)) return;
            this.items = items;
            List<HomePageBean.RecommendProductWrapper> newItems = toWrappers(items);
            // The page count comes from the filtered wrappers, not the raw groups, so the example
            // above shows 2 dots.
            indicator.setPageCount(newItems.size());

            adapter.setItems(newItems);
        }

    }
}
