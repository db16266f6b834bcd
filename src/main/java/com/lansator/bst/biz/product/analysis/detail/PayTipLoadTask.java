/*
 * Runnable that loads the buy info's pay tip image into the fragment's pay tip view, showing a
 * gray placeholder drawable; the buy info is fixed at construction, so later detail changes are
 * not reflected.
 */
package com.lansator.bst.biz.product.analysis.detail;

import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;

class PayTipLoadTask implements Runnable {
    final TjDetailFragment fragment;
    final TjDetailInfo.BuyInfoEntity buyInfo;

    PayTipLoadTask(TjDetailFragment fragment, TjDetailInfo.BuyInfoEntity entity) {
        this.fragment = fragment;
        this.buyInfo = entity;
    }

    @Override
    public void run() {
        ImageLoader.load(buyInfo.getPayTip(), fragment.mPayTipIv, R.drawable.shape_solid_gray);
    }
}
