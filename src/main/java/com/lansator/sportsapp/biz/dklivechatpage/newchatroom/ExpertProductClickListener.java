package com.lansator.sportsapp.biz.dklivechatpage.newchatroom;

import android.support.v4.view.ViewPager;

/**
 * Swiping the record pages moves the title strip's selection with them.
 */
class ExpertProductClickListener extends ViewPager.SimpleOnPageChangeListener {
    final NewChatRoomFragment fragment;

    ExpertProductClickListener(NewChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.pagerTitle.setCurrentTab(position);
    }
}
