/*
 * Passes a click on a share entry to the owning fragment's performShare, along with the item
 * captured at construction.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;

class ShareItemClickListener implements View.OnClickListener {
    final ShareFragment.MediaAdapter holder;
    final ShareFragment.ShareItem item;

    ShareItemClickListener(ShareFragment.MediaAdapter holder, ShareFragment.ShareItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.performShare(item);
    }
}
