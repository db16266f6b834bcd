/*
 * Starts the more-products screen from the adapter's context. It serves the second-to-last cell
 * while promotion data is set.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.adpter;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert.BstProductMoreActivity;

class ProductMoreClickListener implements android.view.View.OnClickListener {
    final RecommendExpertAdapter recommendExpertAdapter;

    ProductMoreClickListener(RecommendExpertAdapter recommendExpertAdapter) {
        this.recommendExpertAdapter = recommendExpertAdapter;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras.
        recommendExpertAdapter.context.startActivity(new Intent(recommendExpertAdapter.context, BstProductMoreActivity.class));
    }
}
