/*
 * Switches GameCenterFragment's content when a tab is chosen. Position 0 shows BallKingFragment.
 * Any other position shows WebViewFragment for a logged-in user, with a URL-encoded page address
 * wrapped in the login page and passed as params_url. Reselection and unselection are ignored.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.lansator.sportsapp.core.NavigationHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class TabSelectListener implements TabLayout.OnTabSelectedListener {
    final GameCenterFragment fragment;

    TabSelectListener(GameCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            fragment.switchFragment(BallKingFragment.class, null);
        } else {
            if (NavigationHelper.checkLogin(fragment.getActivity())) {
                String url = "https://portal.example/app/login.aspx?url=";
                try {
                    url = url + URLEncoder.encode("https://portal.example/v.html#!/crazyGuess" + NavigationHelper.getUserUrlParams(fragment.getActivity()), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Bundle bundle = new Bundle();
                bundle.putString("params_url", url);
                // switchFragment reuses an existing WebViewFragment by its tag, so the bundle
                // built here only matters the first time this tab is shown.
                fragment.switchFragment(WebViewFragment.class, bundle);
            } else {
                // Without login, tab 0 is selected again, so a later tap on tab 1 counts as a new
                // selection.
                fragment.mTabLayout.getTabAt(0).select();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
