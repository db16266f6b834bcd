/*
 * Renders recharge packages as list rows, each showing an icon, the amount through a formatted
 * string resource, and the price. Tapping the price reports the row's entity to an
 * ItemSelectListener. The delegate holds the listener the fragment sets and copies it, along with
 * the entity, into each holder on every bind. Rows bound before setListener therefore pick the
 * listener up when they are bound again.
 */
package com.lansator.bst.biz.discovery.recharge;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.lansator.bst.model.discovery.BoleRechargeListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * 充值列表ItemDelegate
 */

public class BoleRechargeItemDelegate extends BaseItemDelegate<BoleRechargeListInfo.ListEntity, BoleRechargeItemDelegate.ItemHolder> {

    private ItemSelectListener listener;

    interface ItemSelectListener {
        void onItemSelected(BoleRechargeListInfo.ListEntity entity);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_bole_recharge_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, BoleRechargeListInfo.ListEntity item, RecyclerView.Adapter adapter, ItemHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.mIconIv);
        Context context = holder.itemView.getContext();
        // The amount is inserted into the game_money_unit_format resource with the context's
        // getString, so the text follows that resource's format.
        holder.mNumTv.setText(context.getString(R.string.game_money_unit_format, item.getNum()));
        // The price is wrapped in "¥ %s元". For example, a money value of "30" shows "¥ 30元".
        holder.mPriceTv.setText(String.format("¥ %s元", item.getMoney()));
        // Both holder fields are overwritten on every bind, so a recycled holder always reports
        // the entity it currently shows.
        holder.listener = listener;
        holder.entity = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts only ListEntity rows. Any other object type needs a different delegate in the
        // adapter.
        return item instanceof BoleRechargeListInfo.ListEntity;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        private BoleRechargeListInfo.ListEntity entity;
        private ItemSelectListener listener;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and attaches the price click listener through the
            // generated binding.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.price_tv)
        public void onViewClicked() {
            // Clicks before the first bind, or with no listener set, are ignored.
            if (listener != null && entity != null) {
                listener.onItemSelected(entity);
            }
        }
    }
}
