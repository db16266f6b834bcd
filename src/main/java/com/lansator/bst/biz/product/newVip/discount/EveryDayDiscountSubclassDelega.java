package com.lansator.bst.biz.product.newVip.discount;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lansator.bst.biz.product.newVip.ProductListAdapter;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * One discounted product of a daily group, drawn as a VIP product row; a tap on the row opens the
 * product (its id is the row's tag).
 */
public class EveryDayDiscountSubclassDelega extends ProductListAdapter {
    final Context context;
    private final EveryDayProductClickListener productListener = new EveryDayProductClickListener(this);

    public EveryDayDiscountSubclassDelega(Context context) {
        super(null);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductListItem item, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {
        super.onBindViewHolder(items, item, adapter, holder, position);
        holder.setTag3(R.id.vip_content_view, item.getProductId())
                .setOnClickListener2(R.id.vip_content_view, productListener);
    }
}
