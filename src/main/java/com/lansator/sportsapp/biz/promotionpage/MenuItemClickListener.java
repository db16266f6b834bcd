/*
 * Maps clicks in the drop-down menu built by RecommendFragment.showMenuPop to the fragment's
 * navigation actions, choosing the action by item position.
 */
package com.lansator.sportsapp.biz.promotionpage;

import android.content.Intent;

import com.lansator.sportsapp.biz.homemenupage.consumelist.ConsumeListActivity;
import com.lansator.sportsapp.biz.homemenupage.fragment.RecommendClubActivity;
import com.lansator.sportsapp.biz.homemenupage.pop.HomeMenuPopWin;
import com.lansator.sportsapp.core.NavigationHelper;

class MenuItemClickListener implements HomeMenuPopWin.OnMenuItemClickListener {
    final RecommendFragment fragment;

    MenuItemClickListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(HomeMenuPopWin.MenuHolder holder, int position) {

        // Every menu item requires login; when isLoggedIn returns false the click is ignored.
        if (!NavigationHelper.isLoggedIn(fragment.getActivity())) return;
        // Positions follow the order of the addItem calls in showMenuPop, so reordering the items
        // there means renumbering these cases; any position outside 0 to 4 does nothing.
        switch (position) {
            case 0: //免费体验
                fragment.openFreeRecommend();
                break;
            case 1: //俱乐部
                // The club page opens directly; the free, hint and pay cases go through fragment
                // methods that build their own intents.
                fragment.startActivity(new Intent(fragment.getActivity(), RecommendClubActivity.class));
                break;
            case 2: //短信设置
                fragment.openHintPage();
                break;
            case 3: //快速充值
                fragment.openPayPage();

                break;
            case 4://消费清单
                if (!NavigationHelper.isLoggedIn(fragment.getActivity())) return;
                fragment.startActivity(new Intent(fragment.getActivity(), ConsumeListActivity.class));
                break;
        }
    }
}
