/*
 * A click listener that reloads the user share promotion data by calling the fragment's loadData
 * with 0 and an empty string.
 */
package com.lansator.bst.biz.share.promotion;

import android.view.View;

class ShareLoadClickListener implements View.OnClickListener {
    final UserSharePromotionFragment fragment;

    ShareLoadClickListener(UserSharePromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadData(0, "");
    }
}
