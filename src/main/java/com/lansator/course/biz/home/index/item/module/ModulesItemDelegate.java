/*
 * Renders a whole list of modules as one home-page row that holds a nested grid. Each grid cell is
 * drawn by a ModulesChildItemDelegate inside a MultiTypeAdapter owned by the holder. On bind, the
 * list passes to the holder's setModules. When the list differs from the previous one, setModules
 * rebuilds the layout manager, adapter and child delegate. The module list is then split so that
 * the first nine fill the grid and any beyond nine go to the child delegate.
 */
package com.lansator.course.biz.home.index.item.module;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.lansator.course.utils.ListUtils;
import com.lansator.course.model.home.index.HomeRecommendInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *  首页-模块代理类
 */

public class ModulesItemDelegate extends BaseItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflateHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object data, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        // The unchecked cast is backed by isForViewType, which accepts only non-empty lists whose
        // first element is a ModuleBean.
        bindModules(items, (List<HomeRecommendInfo.ModuleBean>) data, adapter, (NewModulesVH) viewHolder, position);
    }

    public NewModulesVH inflateHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_page_new_modules, parent, false);
        return new NewModulesVH(view);
    }

    public void bindModules(List<?> items, List<HomeRecommendInfo.ModuleBean> data, RecyclerView.Adapter adapter, NewModulesVH holder, int position) {
        holder.setModules(data);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element's type is checked. The size test runs first and short-circuits,
        // so get(0) is never reached on an empty list.
        return item instanceof List && ((List) item).size() > 0 && ((List) item).get(0) instanceof HomeRecommendInfo.ModuleBean;
    }

    static class NewModulesVH extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private MultiTypeAdapter delegateAdapter;
        private ModulesChildItemDelegate childDelegate;
        private List<HomeRecommendInfo.ModuleBean> modules;

        NewModulesVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setModules(List<HomeRecommendInfo.ModuleBean> modules) {

            // When isSame reports the list unchanged, this returns early so that rebinding the
            // same data does not rebuild the grid and its adapter.
            if (ListUtils.isSame(this.modules, modules)) {
                return;
            }
            this.modules = modules;

            Context context = recyclerView.getContext();
            // Columns are the module count capped at five: 3 modules give 3 columns, 12 give 5.
            // isForViewType ensures at least one module, so the span is never 0.
            int spanCount = modules.size() <= 5 ? modules.size() : 5;
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));

            // A fresh adapter and child delegate are created each time the list changes. The child
            // delegate takes the RecyclerView's context for image loading.
            delegateAdapter = new MultiTypeAdapter(false, null);
            childDelegate = new ModulesChildItemDelegate(context);
            delegateAdapter.delegateManager.addDelegate(childDelegate);
            recyclerView.setAdapter(delegateAdapter);

            // The grid shows at most the first nine modules; the child delegate gets the rest only
            // when there are more than nine. For 12 modules the grid holds indexes 0–8 and the
            // child gets 9–11.
            childDelegate.setModules(filterModules(modules, false));
            delegateAdapter.setItems(filterModules(modules, true));

        }

        /**
         * When isModuleCount is true, returns modules at indexes 0–8. When false, returns indexes
         * 9 onward, but only if there are more than nine. With 7 modules, true returns all 7 and
         * false returns an empty list.
         */
        private List<HomeRecommendInfo.ModuleBean> filterModules(List<HomeRecommendInfo.ModuleBean> modules, boolean isModuleCount) {
            List<HomeRecommendInfo.ModuleBean> filterModules = new ArrayList<>();
            // Returns a new empty list rather than null, so callers can always pass the result on.
            if (modules == null || modules.isEmpty()) {
                return filterModules;
            }

            int count = 0;
            boolean hasMore = modules.size() > 9;

            for (HomeRecommendInfo.ModuleBean bean : modules) {
                if (isModuleCount && count < 9) {
                    filterModules.add(bean);
                } else if (!isModuleCount && hasMore && count >= 9) {
                    filterModules.add(bean);
                }
                count ++;
            }
            return filterModules;
        }
    }
}
