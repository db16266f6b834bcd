/*
 * Handles taps in the home menu popup by tag. Tag 3 opens the rules web page without a login
 * check. Tags 2, 1 and 0 first call LoginChecker.isLoggedIn and launch only when it returns true:
 * 2 opens a web page whose address comes from TagHolder, 1 the sign-in activity and 0 the user
 * center. Any other tag does nothing.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.content.Intent;

import com.lansator.bst.biz.sign.NewSignActivity;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.homemenupage.pop.HomeMenuPopWin;
import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.service.TagHolder;

class MenuItemClickListener implements HomeMenuPopWin.OnMenuItemClickListener {
    final HomeGameFragment target;

    MenuItemClickListener(HomeGameFragment target) {
        this.target = target;
    }

    @Override
    public void onItemClick(HomeMenuPopWin.MenuHolder menuHolder, int tag) {
        switch (tag) {
            case 3:
                // The only case with no login check; the title and address are fixed.
                target.startActivity(MyWebViewActivity.createIntent(target.getActivity(), "球王争霸规则", "http://www.app.example/hbt/qwzb_rule.html"));
                break;
            case 2:
                // The activity is started only when this returns true; any prompt shown otherwise
                // belongs to LoginChecker.
                if (LoginChecker.isLoggedIn(target.getActivity())) {
                    //我要讲波
                    Intent itnt = MyWebViewActivity.createIntent(target.getContext(), "我要讲波", TagHolder.getInstance().getTag());
                    target.startActivity(itnt);
                }
                break;
            case 1:
                if (LoginChecker.isLoggedIn(target.getActivity())) {
                    //签到
                    target.startActivity(new Intent(target.getActivity(), NewSignActivity.class));
                }
                break;
            case 0:
                if (LoginChecker.isLoggedIn(target.getActivity())) {
                    //个人中心
                    target.startActivity(new Intent(target.getActivity(), NewUserCenterActivity.class));
                }
                break;
        }
    }
}
