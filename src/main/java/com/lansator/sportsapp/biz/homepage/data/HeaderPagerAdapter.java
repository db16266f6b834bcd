/*
 * Supplies the header pager with the root views of the owner's HeaderItems, so the page count and
 * the views come straight from headerItems. Pages are added to and removed from the container by
 * position, and each page's key object is the root view itself.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class HeaderPagerAdapter extends PagerAdapter {

    final PlayerHeaderView owner;

    HeaderPagerAdapter(PlayerHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(owner.headerItems.get(position).root);
    }

    @Override
    public int getCount() {
        return owner.headerItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(owner.headerItems.get(position).root);
        return owner.headerItems.get(position).root;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the root view as the page key.
        return view == object;
    }
}
