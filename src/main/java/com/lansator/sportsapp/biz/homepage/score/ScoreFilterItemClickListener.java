/*
 * Handles taps in the score tab's filter popup: each tap is logged with the current tab tag and
 * the tapped item's text, the popup is dismissed, and the tap position picks the action. Positions
 * follow the order in which ScorePageChangeListener fills fragment.popupItems, so reordering
 * either side breaks the mapping.
 */
package com.lansator.sportsapp.biz.homepage.score;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.homepage.score.leaguFileter.NewLeagueFilterActivity;
import com.lansator.sportsapp.biz.homepage.score.odds.OddsCompanySettingActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.PopupUtil;

class ScoreFilterItemClickListener implements AdapterView.OnItemClickListener {
    final ScoreTabFragment fragment;

    ScoreFilterItemClickListener(ScoreTabFragment scoreTabFragment) {
        fragment = scoreTabFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // popupItems.get(position) must be in range, so the list has to be filled for the current
        // tab before any tap arrives.
        String eventName = "首页-比分-" + fragment.tag + "-筛选-点击" + fragment.popupItems.get(position);
        StatisticsManager.logEvent(fragment.getActivity(), "10402", eventName);
        if (fragment.popupWindow != null) fragment.popupWindow.dismiss();
        switch (position) {
            case 0:
                // Passes currentPosition as the index and tabIndex as the searchType text; on tab
                // 1, for example, tabIndex is 3, giving "3".
                fragment.getActivity().startActivity(NewLeagueFilterActivity.createIntent(fragment.getActivity(),
                        fragment.currentPosition, "" + fragment.tabIndex));
                break;
            case 1:
                Intent companyIntent = new Intent(fragment.getActivity(), OddsCompanySettingActivity.class);
                fragment.getActivity().startActivity(companyIntent);
                break;
            case 2:
                // Display mode changes only after LoginChecker.checkLogin returns true; otherwise
                // the tap does nothing beyond logging and dismissing.
                if (LoginChecker.checkLogin(fragment.getActivity()))
                    fragment.switchDisplayMode(fragment.displayMode);
                break;
            case 3:
                if (LoginChecker.checkLogin(fragment.getActivity())) {
                    Intent intent = new Intent(fragment.getActivity(), HintActivity.class);
                    intent.putExtra("contextset", 1);
                    fragment.getActivity().startActivity(intent);
                }
                break;
            case 4:
                // 时间赛选
                PopupUtil.showTimePicker(fragment.getActivity(), 2, fragment.pageCount, new PopupItemListener(ScoreFilterItemClickListener.this));
                break;
        }
    }
}
