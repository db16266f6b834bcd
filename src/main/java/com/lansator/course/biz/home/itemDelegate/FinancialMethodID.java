/*
 * Shows a list of RaidersBean items as a two-column grid nested in one row of an outer
 * RecyclerView. onCreateViewHolder passes the outer list's recycled view pool to the holder. The
 * holder builds the inner grid, the divider and a MultiTypeAdapter with FinancialMethodChildID
 * once. Each bind only hands the list to setRaiders.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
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
import com.lansator.course.model.home.LotteryHome;
import com.lansator.course.utils.ListUtils;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.widget.GridSpaceDecoration;

import java.util.List;

/**
 * Describe:财富方法
 */

public class FinancialMethodID extends BaseItemDelegate<List<LotteryHome.RaidersBean>, FinancialMethodID.FinancialMethodVH> {


    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element decides, so a non-empty list starting with a RaidersBean is
        // claimed and an empty list never is.
        return item instanceof List && ((List) item).size() > 0 && ((List) item).get(0) instanceof LotteryHome.RaidersBean;
    }

    @Override
    public FinancialMethodVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_home_page_financial_methoed, parent, false);
        // The parent must be a RecyclerView or this cast throws ClassCastException; its pool is
        // passed down so inner cells are recycled through the outer list's pool.
        return new FinancialMethodVH(view, ((RecyclerView) parent).getRecycledViewPool());
    }

    @Override
    public void onBindViewHolder(List<?> items, List<LotteryHome.RaidersBean> raiders, RecyclerView.Adapter adapter, FinancialMethodID.FinancialMethodVH viewHolder, int position) {
        viewHolder.setRaiders(raiders);
    }

    static class FinancialMethodVH extends RecyclerView.ViewHolder {

        @BindView(R.id.financial_method_rv)
        RecyclerView recyclerView;

        @BindView(R.id.hot_product_icon)
        ImageView hotProductIcon;

        MultiTypeAdapter adapter;
        List<LotteryHome.RaidersBean> raiders;

        FinancialMethodVH(View itemView, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();

            // Nested scrolling is turned off so the inner grid does not pass scroll events to an
            // enclosing scrolling parent, and it is made unfocusable so it does not take focus.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);

            adapter = new MultiTypeAdapter(false, null);

            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            adapter.delegateManager.addDelegate(1, new FinancialMethodChildID());

            // Because the pool is the outer list's, holders of every view type used here are
            // pooled together with those of the outer list and of any other nested list given the
            // same pool.
            recyclerView.setRecycledViewPool(pool);

            int gridSize = Math.round(ScreenUtil.dpToPx(context, 0.5f));
            int gridColor = ResourcesCompat.getColor(context.getResources(), R.color.light_gray, null);
            recyclerView.addItemDecoration(new GridSpaceDecoration(gridSize, false, gridColor));

            recyclerView.setAdapter(adapter);
        }

        void setRaiders(List<LotteryHome.RaidersBean> raiders) {
            if (raiders == null) return;
            // Rebinding the same list is skipped when ListUtils.isSame reports a match; a null
            // list keeps the current items.
            if (ListUtils.isSame(raiders, this.raiders)) return;
            this.raiders = raiders;
            adapter.setItems(raiders);
        }
    }
}
