/*
 * Handles a menu item click from the home menu popup on BoleLiveFragment by opening
 * AddAttentionActivity with the extra "tag" set to 2.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Intent;

import com.lansator.sportsapp.biz.bstpage.AddAttentionActivity;
import com.lansator.sportsapp.biz.homemenupage.pop.HomeMenuPopWin;
import com.lansator.sportsapp.core.NavigationHelper;

class MenuAddAttentionListener implements HomeMenuPopWin.OnMenuItemClickListener {
    final BoleLiveFragment fragment;

    MenuAddAttentionListener(BoleLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(HomeMenuPopWin.MenuHolder holder, int position) {
        // When NavigationHelper.checkLogin returns false, nothing opens.
        if (!NavigationHelper.checkLogin(this.fragment.getActivity())) {
            return;
        }
        Intent intent = new Intent(this.fragment.getActivity(), AddAttentionActivity.class);
        intent.putExtra("tag", 2);
        this.fragment.startActivity(intent);
    }
}
