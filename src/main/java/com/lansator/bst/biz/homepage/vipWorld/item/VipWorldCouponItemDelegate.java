/*
 * Shows a whole list of coupons as one row of the outer list. The row holds a horizontal
 * RecyclerView whose own MultiTypeAdapter renders each coupon with CouponListItemDelegate. Coupon
 * taps travel from that inner delegate to the holder, which forwards them to the
 * CouponClickListener copied from this delegate at each bind.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.homepage.newbie.item.CouponClickListener;
import com.lansator.bst.biz.homepage.newbie.item.CouponListItemDelegate;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ListUtil2;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

/**
 * VIP世界 卡券列表
 */
public class VipWorldCouponItemDelegate extends BaseItemDelegate<List<CouponListItem>, VipWorldCouponItemDelegate.CouponItemHolder> {
    private CouponClickListener listener;

    public void setListener(CouponClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CouponItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_vip_world_coupon, parent, false);
        return new CouponItemHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, List<CouponListItem> item, RecyclerView.Adapter adapter, CouponItemHolder holder, int position) {
        holder.listener = listener;
        holder.setItems(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element is checked, and an empty list is rejected. For example, an empty
        // List, or one that starts with another type, is left to other delegates.
        return item instanceof List && ((List) item).size() > 0 && ((List) item).get(0) instanceof CouponListItem;
    }

    static class CouponItemHolder extends RecyclerView.ViewHolder implements CouponClickListener {

        MultiTypeAdapter adapter;

        CouponClickListener listener;
        List<CouponListItem> items;

        CouponItemHolder(View itemView) {
            super(itemView);

            Context context = itemView.getContext();

            RecyclerView couponRv = (RecyclerView) itemView.findViewById(R.id.coupon_rv);
            couponRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Transparent 10 dp dividers act as gaps between the horizontal coupon cards.
            couponRv.addItemDecoration(new VerticalDividerItemDecoration.Builder(context)
                    .size(AbViewUtil.dip2px(context, 10))
                    .color(Color.TRANSPARENT)
                    .build());

            adapter = new MultiTypeAdapter(false, null);

            CouponListItemDelegate couponDelegate = new CouponListItemDelegate();
            // The holder listens to the inner delegate itself, so the outer listener can be
            // swapped at rebind without touching the inner adapter.
            couponDelegate.setClickListener(this);
            adapter.delegateManager.addDelegate(couponDelegate);

            couponRv.setAdapter(adapter);
        }

        void setItems(List<CouponListItem> items) {
            // Skips resetting the inner adapter when ListUtil2.listsEqual reports that the new
            // list matches the one already shown.
            if (!ListUtil2.listsEqual(items, this.items)) {
                this.items = items;

                adapter.setItems(items);
            }
        }

        @Override
        public void onCouponClick(CouponListItem item, int position) {
            // Clicks are dropped until onBindViewHolder has copied a listener in.
            if (null != listener) {
                listener.onCouponClick(item, position);
            }
        }
    }
}
