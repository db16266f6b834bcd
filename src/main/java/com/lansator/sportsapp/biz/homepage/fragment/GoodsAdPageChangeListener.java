/*
 * Passes each banner page change on the goods page to the owning fragment's onAdChanged; the new
 * position is not passed on.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import com.ab.view.listener.AbOnChangeListener;

class GoodsAdPageChangeListener implements AbOnChangeListener {
    final GoodsPageFragment owner;

     GoodsAdPageChangeListener(GoodsPageFragment owner) {
        this.owner = owner;
    }

    public void onChange(int position) {
        owner.onAdChanged();
    }
}
