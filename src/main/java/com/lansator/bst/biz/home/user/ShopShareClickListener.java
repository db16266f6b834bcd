/*
 * Handles clicks from BagItemDelegate rows, choosing the action by the clicked view's id: the shop
 * view opens CommonWebActivity with the URL held in its tag, and the second menu card opens a page
 * through PageRouter.
 */
package com.lansator.bst.biz.home.user;

import android.view.View;

import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.helper.PageRouter;

class ShopShareClickListener implements View.OnClickListener {

    final BagItemDelegate delegate;

    ShopShareClickListener(BagItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        String url = null;
        // A tag of any other type leaves url null, and that null is passed on to the web activity.
        if(v.getTag() instanceof String)
            url = (String) v.getTag();
        switch (v.getId()) {
            case R.id.shop_red_tv:
                delegate.context.startActivity(CommonWebActivity.newIntent(delegate.context, url, "商城"));
                break;
            case R.id.share_vip_view:
                // This branch ignores the tag and opens the same page id on every click.
                PageRouter.getInstance().openPage(24000, null);
                break;
            // Clicks from views with any other id do nothing.
            default:
                break;
        }
    }
}
