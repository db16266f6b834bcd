/*
 * Click listener for prize views. It reads the PrizesEntity stored as the tag of the tapped view
 * and, when the delegate has a listener set, hands that item to onPrizeClicked; a view tagged with
 * anything else is ignored.
 */
package com.lansator.bst.biz.share.invitation;

import android.view.View;

import com.lansator.bst.model.share.ShareInviteInfo;

class PrizeClickListener implements View.OnClickListener {
    final ConsumeProgressItemDelegate delegate;

    PrizeClickListener(ConsumeProgressItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        Object o = v.getTag();
        if (o instanceof ShareInviteInfo.PrizesEntity && delegate.onPrizeClickListener != null)
            delegate.onPrizeClickListener.onPrizeClicked(((ShareInviteInfo.PrizesEntity) o));
    }
}
