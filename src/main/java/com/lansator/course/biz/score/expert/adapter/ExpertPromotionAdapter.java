package com.lansator.course.biz.score.expert.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.score.ExpertPromotionModel;

import java.util.List;

/**
 * The course match page's 推介 rows: they show and report taps as the sports app's rows do, but a product row opens
 * the course's product page after the course's own sign-in, as the course's other product rows do.
 */
public class ExpertPromotionAdapter extends com.lansator.sportsapp.adapter.score.ExpertPromotionAdapter {

    public ExpertPromotionAdapter(Context context, List<ExpertPromotionModel> list) {
        super(context, list);
    }

    @Override
    public void bindItem(CommonViewHolder holder, ExpertPromotionModel item) {
        super.bindItem(holder, item);
        if (item.getTypeView() == 1) {
            final ExpertListData data = item.getmExpertListData();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginChecker.check((Activity) context)) {
                        context.startActivity(BstProductDetailActivity.createIntent(context, data.getProductId()));
                    }
                }
            });
        }
    }
}
