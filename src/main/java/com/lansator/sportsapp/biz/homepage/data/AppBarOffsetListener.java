/*
 * Drives the collapse animation of the player header as the AppBarLayout scrolls. For the page
 * shown in the header pager it shrinks the head image's top margin and scale, and shrinks and
 * fades the name block. It also fades the neighbouring pages and the number text. It reads and
 * writes state on the owning PlayerHeaderView (headerItems, lastOffset, headerPager), and it does
 * nothing until setPlayers has filled headerItems.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.support.design.widget.AppBarLayout;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;

import com.nineoldandroids.view.ViewHelper;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final PlayerHeaderView owner;
    /**
     * Subtracted from the 125dp collapse range; PlayerHeaderView passes the status bar height on
     * KitKat and later, otherwise 0.
     */
    final int topOffset;

    AppBarOffsetListener(PlayerHeaderView owner, int topOffset) {
        this.owner = owner;
        this.topOffset = topOffset;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (owner.headerItems.size() == 0) return;
        // Skips repeated offsets; lastOffset is only updated at the end of a full pass.
        if (owner.lastOffset == verticalOffset) return;

        float offset = Math.abs(verticalOffset);

        // 非折叠状态
        if (verticalOffset > 0 || offset > AbViewUtil.dip2px(owner.context, 125) - topOffset) return;

        // totalOffset runs from 0 when fully expanded to 1 at the end of the range, e.g. a 300px
        // range and an offset of 150 give 0.5, so radio is 0.5; offsets past the range returned
        // early above.
        float totalOffset = offset / (AbViewUtil.dip2px(owner.context, 125) - topOffset);
        // 1.00 --- 0.00
        float radio = 1 - totalOffset;
        int currentItem = owner.headerPager.getCurrentItem();
        PlayerHeaderView.HeaderItem headerItem = owner.headerItems.get(currentItem);

        int headImageStartMargin = AbViewUtil.dip2px(owner.context, 30);
        int headImageMargin = (int) (headImageStartMargin * radio);
        int nameLayoutStartHeight = AbViewUtil.dip2px(owner.context, 60);
        int nameLayoutHeight = (int) (nameLayoutStartHeight * radio);
        // Head image scale goes from 1.0 at radio 1 down to 2/3 at radio 0; at radio 0.5 it is
        // about 0.83, while the margin and name height are half their 30dp and 60dp starting
        // values.
        float scale = 0.66666666f + (radio / 3);

        // 位置
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) headerItem.headImage.getLayoutParams();
        layoutParams.topMargin = headImageMargin;
        headerItem.headImage.setLayoutParams(layoutParams);
        // 大小
        ViewHelper.setScaleX(headerItem.headImage, scale);
        ViewHelper.setScaleY(headerItem.headImage, scale);

        // 名字的
        ViewGroup.LayoutParams layoutParams1 = headerItem.nameLayout.getLayoutParams();
        layoutParams1.height = nameLayoutHeight;
        headerItem.nameLayout.setLayoutParams(layoutParams1);
        scale = radio;
        ViewHelper.setAlpha(headerItem.nameLayout, scale);

        // 左右的
        scale = Math.max((radio - 0.5f) * 2, 0.0f);
        // Side pages and the number text fade out in the first half of the collapse: radio 0.75
        // gives alpha 0.5, and any radio at or below 0.5 gives 0.
        if (currentItem > 0) {
            ViewHelper.setAlpha(owner.headerItems.get(currentItem - 1).root, scale);
        }
        if (currentItem < owner.headerItems.size() - 1) {
            ViewHelper.setAlpha(owner.headerItems.get(currentItem + 1).root, scale);
        }

        ViewHelper.setAlpha(owner.numberText, scale);
        owner.lastOffset = verticalOffset;

        // The argument is true only while the bar is within touchSlop pixels of fully expanded.
        owner.headerPager.setGlide(verticalOffset >= -owner.touchSlop);
    }
}
