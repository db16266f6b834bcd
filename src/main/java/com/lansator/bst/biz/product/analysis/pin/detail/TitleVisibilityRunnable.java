/*
 * Shows the fold icon only when the expert description spans more than two lines; for example, 3
 * lines show it and 2 lines hide it.
 */
package com.lansator.bst.biz.product.analysis.pin.detail;

import android.view.View;

class TitleVisibilityRunnable implements Runnable {
    final GroupBuyTjDetailFragment fragment;

    TitleVisibilityRunnable(GroupBuyTjDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int line = fragment.expertDescTv.getLineCount();
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        fragment.foldImageView.setVisibility(line > 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
