/*
 * Receives the goods home-page response and stores the parsed goods on the owning fragment, then
 * shows the banner ads and refreshes the plate list. A failure only reaches the base class and
 * leaves goods as it was.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ProductGoods;

class GoodsLoadListener extends AbStringHttpResponseListener {
    final GoodsPageFragment owner;

    GoodsLoadListener(GoodsPageFragment owner) {
        super();
        this.owner = owner;
    }

    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    public void onFinish() {
        super.onFinish();
        // end the pull-to-refresh animation shortly after the request is done
        owner.refreshLayout.postDelayed(new GoodsRefreshRunnable(this), 500L);
    }

    public void onSuccess(int statusCode, String content) {
        // goods is overwritten even when parsing fails, so a bad body leaves it null and nothing
        // is redrawn.
        owner.goods = JsonHelper.fromJsonLenient(content, ProductGoods.class);
        if (owner.goods != null) {
            owner.showAdvertises();
            // refreshPlates runs only when plates arrive; an empty plate list keeps the rows
            // already shown.
            if (owner.goods.getPlates().size() > 0) {
                owner.refreshPlates();
            }
        }
    }
}
