/*
 * Handles picks in the home "more" menu popup. Nothing happens until the login check passes. After
 * that, only position 0 does anything: it opens MyWebViewActivity with a fixed label and the tag
 * currently held by TagHolder.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import android.content.Intent;

import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.homemenupage.pop.HomeMenuPopWin;
import com.lansator.sportsapp.service.LoginService;
import com.lansator.sportsapp.service.TagHolder;

/**
 * Description：首页更多菜单
 */
class HomeMenuClickListener implements HomeMenuPopWin.OnMenuItemClickListener {
    HomeMenuClickListener(BallKingFragment fragment) {
        this.fragment = fragment;
    }

    final BallKingFragment fragment;

    @Override
    public void onItemClick(HomeMenuPopWin.MenuHolder holder, int position) {
        if (!LoginService.getInstance().checkLogin(fragment.getContext(), fragment.getChildFragmentManager())) {
            return;
        }
        // Any other position falls through and does nothing.
        switch (position) {
            case 0:
                //我要讲波
                fragment.startActivity(MyWebViewActivity.createIntent(fragment.getContext(), "我要讲波", TagHolder.getInstance().getTag()));
                break;
        }
    }
}
