/*
 * Opens the share screen built by ShareActivity.newIntent with the fixed arguments 0 and 1,
 * whichever row was tapped.
 */
package com.lansator.sportsapp.adapter.product;

import android.view.View;

import com.lansator.bst.biz.share.ShareActivity;

class ShareClickListener implements View.OnClickListener {
    final BstProductInfoAdapter owner;

    ShareClickListener(BstProductInfoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.context.startActivity(ShareActivity.newIntent(owner.context,0,1));
    }

}
