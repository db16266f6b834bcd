/*
 * Click handler for a free-promotion row that picks a destination by the item's url.
 */
package com.lansator.bst.biz.share.promotion.share;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bst.model.share.MoreTJModel;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.unionpay.uppay.PayActivity;

class ShareUrlClickListener implements View.OnClickListener {
    final FreePromotionAdapter owner;
    final MoreTJModel model;

    ShareUrlClickListener(FreePromotionAdapter owner, MoreTJModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // With no url, PageRouter is asked to open a page and HomeActivity is brought to the
        // front. CLEAR_TOP finishes the activities above an existing HomeActivity instead of
        // stacking a new one.
        if (TextUtils.isEmpty(model.getUrl())) {
            PageRouter.getInstance().openPage(21100, null);
            Intent intent = new Intent(owner.context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            owner.context.startActivity(intent);
        } else {
            // Otherwise the url is passed to PayActivity under the extra key "url".
            Intent intent = new Intent(owner.context, PayActivity.class);
            intent.putExtra("url", model.getUrl());
            owner.context.startActivity(intent);
        }
    }
}
