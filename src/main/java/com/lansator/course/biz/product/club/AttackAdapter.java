package com.lansator.course.biz.product.club;

import android.content.Context;
import android.view.View;

import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.AttackModel;

import java.util.List;

/**
 * The course club report's 今日出击 rows: they show as the sports report's rows do, but a bought product's row opens the
 * course's own product page, as the course's other product rows do.
 */
public class AttackAdapter extends com.lansator.sportsapp.adapter.AttackAdapter {

    public AttackAdapter(Context context, List<AttackModel> items) {
        super(context, items);
    }

    @Override
    public void bindItem(CommonViewHolder holder, AttackModel attackModel) {
        super.bindItem(holder, attackModel);
        if (attackModel.getTodayEntity() != null || attackModel.getRecentListEntity() != null) {
            final int productId = attackModel.getTodayEntity() != null ? attackModel.getTodayEntity().getProductId()
                    : attackModel.getRecentListEntity().getProductId();
            holder.itemView.setOnClickListener(new View.OnClickListener() {   // the row, ll_rootview
                @Override
                public void onClick(View v) {
                    context.startActivity(BstProductDetailActivity.createIntent(context, productId));
                }
            });
        }
    }
}
