/*
 * Binds nested race promotion rows by copying each model's state onto the selected flag of
 * v_raletive_view; with the alternating list built by RacePromotionAdapter, every second row is
 * selected.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.product.RacePromotionInfoNestedModel;

import java.util.List;

public class RacePromotionNestedAdapter extends CircularRecyclerAdapter<RacePromotionInfoNestedModel> {
    public RacePromotionNestedAdapter(Context context, int itemResourceId, List<RacePromotionInfoNestedModel> items) {
        super(context, itemResourceId, items);
    }

    @Override
    public void bindItem(CommonViewHolder holder, RacePromotionInfoNestedModel item) {
        holder.setSelected2(R.id.v_raletive_view, item.isNestedState());
    }
}
