package com.lansator.course.biz.product.club;

import android.content.Context;
import android.view.View;

import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.RaidersModel;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * The course club report's 理财攻略 rows: they show as the sports report's rows do, but a product row opens the course's
 * own product page, as the course's other product rows do.
 */
public class RaidersAdapter extends com.lansator.sportsapp.adapter.recommend.RaidersAdapter {

    public RaidersAdapter(Context context, List<RaidersModel> data) {
        super(context, data);
    }

    @Override
    public void bindItem(CommonViewHolder holder, RaidersModel item) {
        super.bindItem(holder, item);
        if (item.getRaidersProduct() != null) {
            final String productId = item.getRaidersProduct().getProductId();
            holder.itemView.setOnClickListener(new View.OnClickListener() {   // the row, raiders_view
                @Override
                public void onClick(View v) {
                    context.startActivity(BstProductDetailActivity.createIntent(context, productId));
                }
            });
        }
    }
}
