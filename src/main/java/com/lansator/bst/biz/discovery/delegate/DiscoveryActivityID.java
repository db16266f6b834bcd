/*
 * Renders the activity module of the discovery list as one row of an outer MultiTypeAdapter.
 * isForViewType claims ActEntity items, onCreateViewHolder inflates the shared list-module layout,
 * and onBindViewHolder passes the item to ActivityHolder. The holder shows the module icon and
 * name. It puts the entity's list into a nested vertical RecyclerView whose rows are drawn by
 * DiscoveryActivityItemID. The title row opens ActivityListActivity.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.discovery.activity.ActivityListActivity;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Des:发现页活动模块ID
 */

public class DiscoveryActivityID extends BaseItemDelegate<DiscoveryIndexInfo.ActEntity, DiscoveryActivityID.ActivityHolder> {

    @Override
    public ActivityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_discovery_list_module, parent, false);
        // The parent is cast to RecyclerView so the nested list can draw from the outer list's
        // recycled-view pool.
        return new ActivityHolder(view, ((RecyclerView) parent).getRecycledViewPool());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DiscoveryIndexInfo.ActEntity;
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryIndexInfo.ActEntity item, RecyclerView.Adapter adapter, ActivityHolder holder, int position) {
        holder.setActivity(item);
    }

    public static class ActivityHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.list_rv)
        RecyclerView mListRv;

        private MultiTypeAdapter adapter;
        private DiscoveryIndexInfo.ActEntity activity;

        /**
         * The nested list, its divider and its adapter are built once per holder, and later binds
         * just swap the items.
         */
        public ActivityHolder(View itemView, RecyclerView.RecycledViewPool viewPool) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context mContext = itemView.getContext();

            mListRv.setLayoutManager(new LinearLayoutManager(mContext));
            mListRv.setRecycledViewPool(viewPool);
            // Divider between nested rows: 1 px high, in light_gray2.
            mListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                    .size(1)
                    .color(ContextCompat.getColor(mContext, R.color.light_gray2))
                    .build());
            adapter = new MultiTypeAdapter(false, null);
            // DiscoveryActivityItemID is the nested adapter's sole delegate and claims
            // ActListEntity items.
            adapter.delegateManager.addDelegate(new DiscoveryActivityItemID());

            mListRv.setAdapter(adapter);
        }

        public void setActivity(DiscoveryIndexInfo.ActEntity activity) {
            // Compares references, not equals. A null entity, or the very object already shown,
            // skips the reload, while a new object with equal data still refreshes.
            if (activity != null && this.activity != activity) {
                this.activity = activity;
                refreshViews();
            }
        }

        @OnClick(R.id.title_ll)
        public void onViewClicked(View view) {
            Context context = view.getContext();
            context.startActivity(ActivityListActivity.newIntent(context, "2001"));
        }

        /**
         * activity is non-null here because setActivity is its one caller and checks it first.
         */
        private void refreshViews() {
            ImageLoader.load(activity.getIcon(), mIconIv);
            mNameTv.setText(activity.getName());

            adapter.setItems(activity.getList());
        }
    }

}
