/*
 * Click handler for a hot-promotion row; it opens the product detail screen for that row's
 * product, using the adapter's context to start it.
 */
package com.lansator.bst.biz.share.promotion.share;

import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.model.share.InviteInfoModel;

/**
 * 热门推介product_id 点击事件
 */

class HotItemClickListener implements View.OnClickListener {
    final HotPromotionAdapter adapter;
    final InviteInfoModel.DataBean.HotsBean bean;

    HotItemClickListener(HotPromotionAdapter adapter, InviteInfoModel.DataBean.HotsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The product id arrives as a string and is parsed to an int for the detail intent.
        adapter.context.startActivity(BstProductDetailActivity.intentForProduct(adapter.context, Integer.parseInt(bean.getProduct_id())));
    }
}
