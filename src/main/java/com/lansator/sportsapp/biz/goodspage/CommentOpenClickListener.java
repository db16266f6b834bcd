/*
 * Opens the comment screen for the product on the detail page, passing its productId and the
 * product's comment count as extras.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.view.View;

class CommentOpenClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    CommentOpenClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(activity, GoodsCommentActivity.class);
        myIntent.putExtra("productId", activity.productId);
        // This reads activity.product, so the product must have been loaded before the click.
        myIntent.putExtra("commentCount", activity.product.getFCOMMENTCOUNT());
        activity.startActivity(myIntent);
    }
}
