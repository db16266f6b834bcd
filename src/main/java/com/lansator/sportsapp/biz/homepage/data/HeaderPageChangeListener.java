/*
 * Animates header pages while the pager is dragged: the page being left shrinks from full size to
 * half and its name fades out, while the next page grows and fades in by the same offset. When a
 * page settles, the owner shows that player's number.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.support.v4.view.ViewPager;

import com.nineoldandroids.view.ViewHelper;

class HeaderPageChangeListener implements ViewPager.OnPageChangeListener {

    final PlayerHeaderView owner;

    HeaderPageChangeListener(PlayerHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        if(owner.headerItems.size()==0){
            return;
        }

        // The last page has no right-hand neighbour, so only the current page is animated there.
        if (position < owner.headerItems.size() - 1) {
            PlayerHeaderView.HeaderItem headerItem = owner.headerItems.get(position + 1);
            // 处理positionOffset的偏移
            float scale = 0.5f + (positionOffset / 2);

            ViewHelper.setScaleX(headerItem.headImage, scale);
            ViewHelper.setScaleY(headerItem.headImage, scale);

            ViewHelper.setAlpha(headerItem.nameLayout, positionOffset);
        }

        PlayerHeaderView.HeaderItem headerItem = owner.headerItems.get(position);

        // Mirrors the offset for the outgoing page, e.g. positionOffset 0.4 gives the incoming
        // page scale 0.7 and alpha 0.4, and the current page scale 0.8 and alpha 0.6.
        positionOffset = 1 - positionOffset;
        // 处理positionOffset的偏移
        float scale = 0.5f + (positionOffset / 2);

        ViewHelper.setScaleX(headerItem.headImage, scale);
        ViewHelper.setScaleY(headerItem.headImage, scale);

        ViewHelper.setAlpha(headerItem.nameLayout, positionOffset);
    }

    @Override
    public void onPageSelected(int i) {
        owner.showPlayerNumber(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
