/*
 * Starts the same more-products screen as ProductMoreClickListener. It serves the last cell when
 * no promotion data is set.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.adpter;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert.BstProductMoreActivity;

class ProductMoreFooterClickListener implements android.view.View.OnClickListener {
    final RecommendExpertAdapter recommendExpertAdapter;

    ProductMoreFooterClickListener(RecommendExpertAdapter recommendExpertAdapter) {
        this.recommendExpertAdapter = recommendExpertAdapter;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras, so this is identical in effect to
        // ProductMoreClickListener.
        Intent productMoreFooterIn = new Intent(recommendExpertAdapter.context, BstProductMoreActivity.class);
        recommendExpertAdapter.context.startActivity(productMoreFooterIn);
    }
}
