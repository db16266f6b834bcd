/*
 * A RecyclerView delegate that draws DiscoverySignInfo entries for MultiTypeAdapter. isForViewType
 * picks the items it handles, onCreateViewHolder inflates one item layout into an ItemHolder, and
 * onBindViewHolder fills in the day, image and value text, and shows a marker for entries already
 * signed.
 */
package com.lansator.bst.biz.discovery.sign;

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
import com.lansator.bst.model.discovery.DiscoverySignInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * Function:签到任务ItemDelegate
 */
public class DiscoverySignItemDelegate
        extends BaseItemDelegate<DiscoverySignInfo, DiscoverySignItemDelegate.ItemHolder> {
    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                       int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View root = inflater.inflate(R.layout.item_discovery_sign_in, parent, false);
        return new ItemHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull final DiscoverySignInfo
            data, @NonNull RecyclerView.Adapter adapter, @NonNull ItemHolder holder, int position) {

        holder.mDayTv.setText(data.getDay());
        ImageLoader.load(data.getImg(), holder.mImgIv);
        holder.mPriceTv.setText(data.getVal());
        // The marker appears only for signed entries; GONE rather than INVISIBLE means it takes no
        // layout space otherwise.
        holder.mGetIv.setVisibility(data.isSign() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Items of any other type are left to the adapter's other delegates.
        return item instanceof DiscoverySignInfo;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.day_tv)
        TextView mDayTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.get_iv)
        ImageView mGetIv;

        public ItemHolder(View itemView) {
            super(itemView);

            // ButterKnife fills the four @BindView fields from the inflated item view; they stay
            // null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
