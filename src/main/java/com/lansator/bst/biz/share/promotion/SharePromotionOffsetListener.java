/*
 * On every AppBarLayout offset change, stores the reported vertical offset in the fragment's
 * shareSelected field, as given and without conversion.
 */
package com.lansator.bst.biz.share.promotion;

import android.support.design.widget.AppBarLayout;

class SharePromotionOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final SharePromotionFragment fragment;

    SharePromotionOffsetListener(SharePromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        fragment.shareSelected = i;
    }
}
