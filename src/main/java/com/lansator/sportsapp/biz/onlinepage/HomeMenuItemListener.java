/*
 * Handles taps in the live page's top drop-down menu, opening the follow screen or the posting web
 * page, but only after the login check passes.
 */
package com.lansator.sportsapp.biz.onlinepage;

import android.content.Intent;

import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.bstpage.AddAttentionActivity;
import com.lansator.sportsapp.biz.homemenupage.pop.HomeMenuPopWin;
import com.lansator.sportsapp.service.LoginService;
import com.lansator.sportsapp.service.TagHolder;

class HomeMenuItemListener implements HomeMenuPopWin.OnMenuItemClickListener {
    final NewBoleLiveFragment fragment;

    HomeMenuItemListener(NewBoleLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(HomeMenuPopWin.MenuHolder holder, int position) {
        // A false result from checkLogin drops the tap, so neither page opens.
        if (!LoginService.getInstance().checkLogin(fragment.getContext(), fragment.getChildFragmentManager())) {
            return;
        }

        // Positions follow the order items were added in showTopMenu: 0 is always the follow item,
        // and 1 exists only when a tag was set as the menu was built; any other position does
        // nothing.
        switch (position) {
            case 0:
                Intent intent = new Intent(fragment.getActivity(), AddAttentionActivity.class);
                intent.putExtra("tag", 2);
                fragment.startActivity(intent);
                break;
            case 1:
                Intent myPosting = MyWebViewActivity.createIntent(fragment.getContext(), "我要讲波", TagHolder.getInstance().getTag());
                fragment.startActivity(myPosting);
                break;
        }
    }
}
