/*
 * Feeds a looping banner: one binder is registered for advertisement items, the item count becomes
 * Integer.MAX_VALUE as soon as any item exists, and each position is mapped back onto the real
 * list by remainder.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Context;

import com.lansator.sportsapp.adapter.multitype.MultiTypeAdapter;
import com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder.BannerViewBinder;
import com.lansator.sportsapp.model.AdvertiseItem;

public class BannerAdapter extends MultiTypeAdapter {
    public BannerAdapter(Context context) {
        register(AdvertiseItem.class, new BannerViewBinder(context));
    }

    @Override
    public Object getItem(int position) {
        int size = getItems().size();
        // Example: with 3 ads, position 7 resolves to index 7 % 3 = 1; an empty list reports a
        // count of 0.
        return super.getItem(size == 0 ? 0 : position % size);
    }

    @Override
    public int getItemCount() {
        return getItems().size() == 0 ? 0 : Integer.MAX_VALUE;
    }
}
