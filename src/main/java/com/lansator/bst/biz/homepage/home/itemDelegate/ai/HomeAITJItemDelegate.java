/*
 * Renders the home feed's AI recommendation card for entries of type 23: a title image plus a
 * horizontal list whose pages each hold up to two AI items, with a dot indicator. The holder
 * builds the child adapter and delegate once and shares the outer list's view pool. Each bind
 * passes in the delegate's current listener, rebuilds the pages when the entry changes, and
 * forwards the listener to the child delegate for item clicks. A title click goes to the listener,
 * or to a page route when none is set.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.ai;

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
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.model.product.ai.AIListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HomeAITJItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<AIListItem>, HomeAITJItemDelegate.AIHolder> {
    /**
     * Optional; when null, the title click and the item clicks fall back to their own navigation.
     */
    private AIClickListener listener;

    public interface AIClickListener {
        void onMoreClick();

        void onItemClick(AIListItem item);
    }

    public void setListener(AIClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AIHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View itemView = inflater.inflate(R.layout.item_home_ai_tj, parent, false);
        // Casting parent requires the card to sit in a RecyclerView, whose pool is then shared
        // with the child list of each card created here.
        return new AIHolder(itemView, ((RecyclerView) parent).getRecycledViewPool());
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<AIListItem> data, RecyclerView.Adapter adapter, AIHolder holder, int position) {
        // Set on every bind, so a listener changed after creation also reaches recycled holders.
        holder.listener = listener;
        holder.bind(data);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 23;
    }

    static
    class AIHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_iv)
        ImageView titleIv;
        @BindView(R.id.recycler_view)
        LooperPageRecyclerView recyclerView;
        @BindView(R.id.circle_indicator)
        RecyclerViewCircleIndicator circleIndicator;
        HomePageBean.DataBean<AIListItem> data;
        private MultiTypeAdapter adapter;
        private HomeAITjChildItemDelegate childDelegate;
        private AIClickListener listener;

        public AIHolder(View itemView, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            final Context context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            // Keeps the inner list from taking focus and from passing its scrolls up to the outer
            // list.
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new AIChildAdapter(this, false, null);
            childDelegate = new HomeAITjChildItemDelegate();
            // The child delegate handles the page lists under view type 3100.
            adapter.delegateManager.addDelegate(3100, childDelegate);

            if (pool != null) recyclerView.setRecycledViewPool(pool);

            recyclerView.setAdapter(adapter);
            circleIndicator.attachToLooperRecycler(0, recyclerView);
        }

        @OnClick(R.id.title_fl)
        public void onViewClicked() {
            // Without a listener the title opens route 19000 with no extra argument.
            if (listener == null) {
                PageRouter.getInstance().openPage(19000, null);
            } else {
                listener.onMoreClick();
            }
        }

        void bind(HomePageBean.DataBean<AIListItem> data) {
            // Pages are rebuilt only for a different object; rebinding the same entry just
            // refreshes the listener at the end.
            if (data != this.data) {
                this.data = data;

                ImageLoader.load(this.data.getIcon(), titleIv);

                List<List<AIListItem>> tjLists = new ArrayList<>();

                List<AIListItem> list = this.data.getList();

                // 每页放两项，不足两项时只放第一项
                if (list.size() == 1) {
                    List<AIListItem> subList = new ArrayList<>();
                    subList.add(list.get(0));
                    tjLists.add(subList);
                } else {
                    // Pairs items in order: 4 items give pages [0,1] and [2,3], while 0 items give
                    // no pages and an indicator page count of 0.
                    int count = list.size() / 2;
                    for (int i = 0; i < count; i++) {
                        List<AIListItem> subList = new ArrayList<>();
                        subList.add(list.get(i * 2));
                        subList.add(list.get(i * 2 + 1));
                        tjLists.add(subList);
                    }
                }
                adapter.setItems(tjLists);
                circleIndicator.setPageCount(tjLists.size());
            }
            // Runs on every bind so item clicks use the listener currently set on the holder.
            childDelegate.setListener(listener);
        }
    }
}
