/*
 * Opens a product screen when a banner ad on the goods page is tapped. The ad's link field is read
 * as slash-separated numbers: a nonzero third segment opens the detail screen for that product id,
 * and a zero third segment opens the list screen filtered by the category and team in the first
 * two segments.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.content.Intent;

import com.ab.view.listener.AbOnItemClickListener;
import com.lansator.sportsapp.biz.goodspage.GoodsDetailActivity;
import com.lansator.sportsapp.biz.goodspage.GoodsViewActivity;
import com.lansator.sportsapp.model.GoodsAdvertises;

class GoodsAdClickListener implements AbOnItemClickListener {
    final GoodsPageFragment owner;

    GoodsAdClickListener(GoodsPageFragment owner) {
        this.owner = owner;
    }

    public void onClick(int pos) {
        // Taps that arrive before goods load, or at a position past the ad list, are ignored.
        if (owner.goods != null && pos < owner.goods.getAdvertises().size()) {
            Intent intent = new Intent();
            String mFBSTURL = owner.goods.getAdvertises().get(pos).getFBSTURL().toString();
            // For example, "3/7/0" splits into ["3","7","0"] and opens the list screen with cateId
            // 3 and teamId 7, while "3/7/12" opens the detail screen for product 12. A segment
            // that is not a number makes parseInt throw.
            String[] strs = mFBSTURL.split("\\/");
            if (!strs[2].trim().equals("0")) {
                intent.setClass(owner.getActivity(), GoodsDetailActivity.class);
                intent.putExtra("productId", Integer.parseInt(strs[2 ]));
            } else {
                intent.setClass(owner.getActivity(), GoodsViewActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("cateId", Integer.parseInt(strs[0 ]));
                intent.putExtra("teamId", Integer.parseInt(strs[1 ]));
            }
            owner.startActivity(intent);
        }
    }
}
