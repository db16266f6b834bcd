/*
 * Renders a home-page row holding an auto-looping list of product recommendations. It is chosen
 * for non-empty lists whose first element is a recommendation bean, which separates it from the
 * group-bean lists that ProductGroupID claims. The holder owns an inner adapter that draws each
 * bean with ScrollProductChildID. It reports an endless count whenever data exists, so the looping
 * view can keep scrolling. New lists reach the inner adapter only when they differ from the
 * current one.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.course.utils.ListUtils;
import com.lansator.course.model.home.LotteryHome;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 自动滚动型产品Id
 */
public class ScrollProductID extends BaseItemDelegate {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createScrollTJVH(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on isForViewType having seen a recommendation bean first; only the first
        // element is checked.
        bindList(items, (List<LotteryHome.NewTjBean>) item, adapter, (ScrollTJVH) viewHolder, position);
    }

    public ScrollTJVH createScrollTJVH(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_page_scroll_product, parent, false);
        return new ScrollTJVH(itemView);
    }

    public void bindList(List<?> items, List<LotteryHome.NewTjBean> item, RecyclerView.Adapter adapter, ScrollTJVH viewHolder, int position) {
        viewHolder.setItems(item);
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof List &&
                ((List) item).size() > 0 &&
                ((List) item).get(0) instanceof LotteryHome.NewTjBean;
    }

    static class ScrollTJVH extends RecyclerView.ViewHolder {

        @BindView(R.id.scroll_product_rv)
        LooperPageRecyclerView recyclerView;


        List<LotteryHome.NewTjBean> items;

        LinearLayoutManager layoutManager;
        private MultiTypeAdapter adapter;

        public ScrollTJVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            // No orientation is given, so LinearLayoutManager lays the entries out vertically.
            layoutManager = new LinearLayoutManager(itemView.getContext());
            recyclerView.setLayoutManager(layoutManager);


            // reports an effectively endless item count so the list can loop
            adapter = new MultiTypeAdapter(false,null){
                @Override
                public int getItemCount() {
                    // An empty list still reports zero, so the row shows nothing instead of an
                    // endless run of missing items.
                    return super.getItemCount() == 0? 0 : Integer.MAX_VALUE;
                }
            };
            // Each recommendation bean is drawn by ScrollProductChildID, registered under view
            // type key 5.
            adapter.delegateManager.addDelegate(5, new ScrollProductChildID());

            recyclerView.setAdapter(adapter);
        }

        public void setItems(List<LotteryHome.NewTjBean> items) {
            if (items != null){
                // Null input is ignored, and an equal list is skipped, so the inner adapter does
                // not reset and the loop keeps its place when the same data is bound again.
                if (!ListUtils.isEqual(items, this.items)) {
                    this.items = items;
                    adapter.setItems(items);
                }
            }
        }

    }
}
