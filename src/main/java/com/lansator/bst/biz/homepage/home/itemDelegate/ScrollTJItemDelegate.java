/*
 * Renders the home page row whose data has type id 8 as a vertical list that starts a one-row
 * scroll step every four seconds. The holder's Handler runs ScrollTJAutoScrollTask, which calls
 * autoScroll and reposts itself; attaching the row to a window restarts that loop and detaching
 * stops it. autoScroll smooth-scrolls to the position after the last visible one through the
 * slowed ScrollTJSmoothScroller.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

/**
 * 描述 : 滚动推荐
 */
public class ScrollTJItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.ScrollRecommendProductBean>
        , ScrollTJItemDelegate.ScrollTJVH> {

    @Override
    public ScrollTJVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_home_page_scroll_tj, parent, false);
        return new ScrollTJVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.ScrollRecommendProductBean> item, RecyclerView.Adapter adapter, ScrollTJVH holder, int position) {
        holder.setProducts(item.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return (item instanceof HomePageBean.DataBean
                && ((HomePageBean.DataBean) item).getTypeId() == 8);
    }

    static class ScrollTJVH extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        List<HomePageBean.ScrollRecommendProductBean> products;
        private MultiTypeAdapter adapter;
        LinearLayoutManager layoutManager;

        /**
         * Created in a field initializer before the constructor sets handler; the task reads
         * handler only when it runs, after the constructor has set it.
         */
        private Runnable autoScrollTask = new ScrollTJAutoScrollTask(this);

        Handler handler;

        public ScrollTJVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The Handler binds to the looper of the thread that creates the holder, so the scroll
            // steps run on that thread.
            handler = new Handler();
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            // The default orientation is vertical, so the list advances downward row by row.
            layoutManager = new LinearLayoutManager(itemView.getContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new ScrollTJAdapter(this, false, null);
            adapter.delegateManager.addDelegate(new ScrollTjChildItemDelegate());
            recyclerView.setAdapter(adapter);

            // The first step runs 4 s after the row is attached, whether or not items are bound yet.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removing first keeps a repeated attach from queueing a second loop.
                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, 4000);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Without this the task would keep reposting itself while the row is off
                    // screen.
                    handler.removeCallbacks(autoScrollTask);
                }
            });
        }

        private LinearSmoothScroller createSmoothScroller() {
            return new ScrollTJSmoothScroller(this, recyclerView.getContext());
        }

        public void autoScroll() {
            int position = layoutManager.findLastVisibleItemPosition();
            // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
            // laid out, such as before items are bound; the step is then skipped, but the task
            // still reposts.
            if (position < 0) {
                return;
            }
            RecyclerView.SmoothScroller smoothScroller = createSmoothScroller();
            // If rows 0 to 2 are visible, the target is 3, and the scroller moves just far enough
            // to bring that row into view; ScrollTJAdapter's Integer.MAX_VALUE count keeps such a
            // next position available.
            smoothScroller.setTargetPosition(position + 1);
            layoutManager.startSmoothScroll(smoothScroller);

        }

        @SuppressWarnings("unchecked")
        public void setProducts(List<HomePageBean.ScrollRecommendProductBean> products) {
            // An equal list is not set again, so rebinding with the same data leaves the adapter's
            // items as they are.
            if (!ListUtil2.listsEqual(products, this.products)) {
                this.products = products;
                adapter.setItems(products);
            }
        }
    }
}
