/*
 * Shows the hot match block (typeId 3) as a header with the block's name and match count over a
 * horizontal row of match cards. Each holder builds its own nested RecyclerView with a
 * NewHotMatchAdapter and two child delegates, one taking matches with analyses and one taking
 * matches without. Binding feeds the block's list to bindMatches, which only resets the row's
 * items when the list has changed. A tap on the title opens HotMatchListActivity titled with the
 * header text.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.match.hotList.HotMatchListActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

/**
 * 热门赛事 (typeId 3): a sideways row of the hot matches, with and without analyses; the title
 * opens the hot match list.
 */
public class NewHotMatchItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.HotMatchBean>, NewHotMatchItemDelegate.HotMatchVH> {
    private final Context context;

    public NewHotMatchItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public HotMatchVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new HotMatchVH(inflater.inflate(R.layout.item_home_page_hot_match, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.HotMatchBean> item, RecyclerView.Adapter adapter, HotMatchVH holder, int position) {
        holder.titleTv.setText(item.getName());
        holder.countTv.setText(item.getNum());
        holder.bindMatches(item.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 3;
    }

    static class HotMatchVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView titleTv;
        final TextView countTv;
        final RecyclerView recyclerView;
        private final MultiTypeAdapter adapter;
        private List<HomePageBean.HotMatchBean> matches;

        HotMatchVH(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            countTv = (TextView) itemView.findViewById(R.id.total_match_count_tv);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // With nested scrolling off, the inner row does not pass nested scroll events to the
            // outer home list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new NewHotMatchAdapter(this, false, null);
            // Both child delegates test getTjCount() > 0 with opposite results, so every match in
            // the row is claimed by exactly one of them.
            adapter.delegateManager.addDelegate(1800, new HotMatchListChildNoTjItemDelegate());
            adapter.delegateManager.addDelegate(1900, new HotMatchListChildItemDelegate());
            recyclerView.setAdapter(adapter);
            titleTv.setOnClickListener(this);
        }

        void bindMatches(List<HomePageBean.HotMatchBean> matches) {
            // A null list leaves the row unchanged, and a list that ListUtil2.listsEqual finds
            // equal to the last one skips setItems; for example, rebinding the same block while
            // the home page scrolls keeps the current items.
            if (matches != null && !ListUtil2.listsEqual(matches, this.matches)) {
                this.matches = matches;
                adapter.setItems(matches);
            }
        }

        @Override
        public void onClick(View v) {
            // Reads the title off the view at click time, so it is the name set in the latest
            // bind.
            v.getContext().startActivity(HotMatchListActivity.newIntent(v.getContext(), titleTv.getText().toString()));
        }
    }
}
