/*
 * Lays out a list of AdvertiseItems as a vertical grid of at most three columns inside one row of
 * the activity list. Unlike the other holders here, this one builds its adapter, child delegate
 * and GridLayoutManager in setItems rather than in the constructor, because the column count
 * depends on how many items arrive. Null, empty and unchanged lists are ignored, so the grid keeps
 * whatever it last showed.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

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
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

//大咖活动首页的广告图片宫格，每行最多3列
public class DkActBannerNewItemDelegate extends BaseItemDelegate<DkActivity.NewBannerWrapper, DkActBannerNewItemDelegate.DkActBannerVH> {

    private Context context;

    public DkActBannerNewItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public DkActBannerVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_new_dk_act_list_banner, viewGroup, false);
        return new DkActBannerVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, DkActivity.NewBannerWrapper o, RecyclerView.Adapter adapter, DkActBannerVH vh, int i) {
        vh.setItems(o.getBanner());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActivity.NewBannerWrapper;
    }

    static class DkActBannerVH extends RecyclerView.ViewHolder {

        @BindView(R.id.new_banner_recycler_view)
        RecyclerView banner_recycler_view;

        private List<AdvertiseItem> items;

        /**
         * Saved from itemView so that setItems can later build the layout manager and child
         * delegate.
         */
        Context context;

        MultiTypeAdapter adapter;

        public DkActBannerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
        }

        public void setItems(List<AdvertiseItem> items) {
            if (items == null) {
                return;
            }
            // An empty list would give a column count of 0, which GridLayoutManager rejects with
            // an exception, so the method returns first.
            if (items.size() <= 0) {
                return;
            }
            if (ListUtil2.listsEqual(items, this.items)) {
                return;
            }

            this.items = items;
            // A fresh adapter and layout manager replace the previous ones for each changed list.
            adapter = new MultiTypeAdapter(false, null);
            int size = items.size();
            // The column count is min(size, 3): 2 items give 2 columns, and 5 items give 3 columns
            // spread over two rows.
            int count = size > 3 ? 3 : size;
            adapter.delegateManager.addDelegate(new DkActBannerChildItemDelegate(context));
            banner_recycler_view.setLayoutManager(new GridLayoutManager(context, count, GridLayoutManager.VERTICAL, false));
            banner_recycler_view.setAdapter(adapter);

            adapter.setItems(items);
        }
    }
}
