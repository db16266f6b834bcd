/*
 * Renders one nearby-store item. isForViewType claims NearStoreList.Store objects, and
 * onCreateViewHolder inflates item_near_store into a NearStoreVH. bindStore stores the Store on
 * the holder, fills its text and logo, and sets the item's tag. A tap later opens the store detail
 * screen with the stored store's getKefu_id value.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.biz.home.StoreDetailActivity;
import com.lansator.course.model.lotteryStore.NearStoreList;

import java.util.List;

public class NearStoreID extends BaseItemDelegate {

    public NearStoreID() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        bindStore(items, (NearStoreList.Store) item, adapter, (NearStoreVH) holder, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NearStoreList.Store;
    }

    public NearStoreVH createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_near_store, parent, false);
        return new NearStoreVH(v);
    }

    public void bindStore(List<?> oldItems, NearStoreList.Store store, RecyclerView.Adapter adapter, NearStoreVH holder, int position) {
        // The store and the listener are set on each bind, so a click on a recycled holder opens
        // the store it shows now.
        holder.setStore(store);
        holder.itemView.setOnClickListener(holder);
        // The tag is Boolean false only for the item at position itemCount - 2 and true for all
        // others. With 10 items, position 8 gets false and position 9 gets true.
        holder.itemView.setTag(adapter.getItemCount() - 2 != position);
        holder.storeNameTv.setText(store.getRemark_name());
        holder.storeAddressTv.setText(store.getAddress());
        // distanceTv shows the getRange text as it comes, with nothing added here.
        holder.distanceTv.setText(store.getRange());
        holder.businessTimeTv.setText(store.getWorking_time());
        ImageLoader.load(store.getCover(),holder.storeLogoIv);
    }

    static class NearStoreVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.store_logo_iv)
        ImageView storeLogoIv;
        @BindView(R.id.store_name_tv)
        TextView storeNameTv;
        @BindView(R.id.store_address_tv)
        TextView storeAddressTv;
        @BindView(R.id.business_time_tv)
        TextView businessTimeTv;
        @BindView(R.id.distance_tv)
        TextView distanceTv;
        private NearStoreList.Store store;

        public NearStoreVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setStore(NearStoreList.Store store) {
            this.store = store;
        }

        @Override
        public void onClick(View v) {
            // A new holder has no store bound yet, so a tap before the first bind does nothing.
            if (store == null) {
                return;
            }
            Context context = v.getContext();
            Intent intent = StoreDetailActivity.createIntent(context, store.getKefu_id());
            // NEW_TASK is needed because the view's context may not be an activity, and a start
            // from such a context requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
