/*
 * Shows a list of share modules as a two-column grid nested inside one outer row. The outer
 * delegate hands the whole list to its holder. The holder owns an inner MultiTypeAdapter with
 * CommonShareChildID registered, so each module becomes one child cell. The inner list, layout
 * manager, divider and adapter are set up once per holder, and only setModules runs on each bind.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Describe:公共
 */

public class CommonShareID extends BaseItemDelegate<List<LotteryHome.ModuleBean>, CommonShareID.CommonShareVH> {

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element is checked, so a non-empty list counts when its first item is a
        // ModuleBean; empty lists are never claimed by this delegate.
        return item instanceof List && ((List) item).size() > 0 && ((List) item).get(0) instanceof LotteryHome.ModuleBean;
    }

    @Override
    public CommonShareVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_home_page_common_share, parent, false);
        return new CommonShareVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<LotteryHome.ModuleBean> modules, RecyclerView.Adapter adapter, CommonShareID.CommonShareVH viewHolder, int position) {
        viewHolder.setModules(modules);
    }

    static class CommonShareVH extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        MultiTypeAdapter adapter;

        List<LotteryHome.ModuleBean> modules;

        CommonShareVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            adapter = new MultiTypeAdapter(false, null);

            adapter.delegateManager.addDelegate(new CommonShareChildID());

            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

            // The divider width is 0.5dp converted to pixels and rounded to a whole number, so a
            // result of 1.5 becomes 2 and 0.4 becomes 0.
            int gridSize = Math.round(ScreenUtil.dpToPx(context, 0.5f));
            int gridColor = ContextCompat.getColor(context, R.color.light_gray);

            recyclerView.addItemDecoration(new GridSpaceDecoration(gridSize, false, gridColor));

            recyclerView.setAdapter(adapter);
        }

        void setModules(List<LotteryHome.ModuleBean> modules) {
            if (modules == null) return;
            // Skips resetting the inner adapter when ListUtils.isSame reports the same list as the
            // one already shown; a null list leaves the old items in place.
            if (ListUtils.isSame(this.modules, modules)) return;
            this.modules = modules;
            adapter.setItems(modules);
        }
    }
}
