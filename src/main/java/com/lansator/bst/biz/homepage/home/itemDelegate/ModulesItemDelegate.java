/*
 * Lays out the home module block (typeId 9) as a grid inside one home item. onBindViewHolder hands
 * the block's list to the holder's setModules. Whenever the list changes, setModules rebuilds the
 * grid's layout manager, a fresh MultiTypeAdapter and a fresh ModulesChildItemDelegate. It then
 * splits the modules into those shown in the grid and those passed to the child delegate.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * The home module grid (typeId 9): up to five columns of module entries. With more than ten
 * modules the grid shows the first nine and hands the rest to the child delegate, whose "更多"
 * entry lists them.
 */
public class ModulesItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.ModulesBean>, ModulesItemDelegate.ModulesVH> {

    @Override
    public ModulesVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ModulesVH(inflater.inflate(R.layout.item_home_page_new_modules, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.ModulesBean> item, RecyclerView.Adapter adapter, ModulesVH holder, int position) {
        holder.setModules(item.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 9;
    }

    static class ModulesVH extends RecyclerView.ViewHolder {
        final RecyclerView recyclerView;
        private List<HomePageBean.ModulesBean> modules;

        ModulesVH(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // Nested scrolling is off so that the grid does not pass nested scroll events to the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);
        }

        void setModules(List<HomePageBean.ModulesBean> modules) {
            // A null or empty list keeps whatever grid is on screen, and a list that
            // ListUtil2.listsEqual finds unchanged skips the rebuild.
            if (modules == null || modules.isEmpty() || ListUtil2.listsEqual(this.modules, modules)) {
                return;
            }
            this.modules = modules;
            Context context = recyclerView.getContext();
            // Columns are capped at five: 3 modules give 3 columns, and 12 give 5.
            recyclerView.setLayoutManager(new GridLayoutManager(context, Math.min(modules.size(), 5)));
            MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
            ModulesChildItemDelegate childDelegate = new ModulesChildItemDelegate(context);
            adapter.delegateManager.addDelegate(childDelegate);
            recyclerView.setAdapter(adapter);

            // Worked split: 12 modules set hasMore, so indices 0 to 8 are shown and 9 to 11 go to
            // more; 10 modules leave hasMore false, so all 10 are shown and more stays empty.
            boolean hasMore = modules.size() > 10;
            List<HomePageBean.ModulesBean> shown = new ArrayList<>();
            List<HomePageBean.ModulesBean> more = new ArrayList<>();
            for (int i = 0; i < modules.size(); i++) {
                if (i < 9 || !hasMore) {
                    shown.add(modules.get(i));
                } else {
                    more.add(modules.get(i));
                }
            }
            // more is empty unless there are over ten modules.
            childDelegate.setModules(more);
            adapter.setItems(shown);
        }
    }
}
