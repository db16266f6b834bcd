/*
 * Click handler for a promotion card. It ignores which card was clicked: it routes PageRouter to
 * page 21100 and then brings HomeActivity to the front with CLEAR_TOP, using the owning delegate's
 * context.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;

class FreePromotionClickListener implements View.OnClickListener {
    final FreePromotionDelegate owner;

    FreePromotionClickListener(FreePromotionDelegate delegate) {
        this.owner = delegate;
    }

    @Override
    public void onClick(View v) {
        PageRouter.getInstance().openPage(21100, null);
        Intent intent = new Intent(owner.context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.context.startActivity(intent);
    }
}
