/*
 * Click handler for one popup entry with two modes chosen by type. A type of 0 opens the league
 * filter screen for a result, and any other value opens the logged-in expert's own live info page.
 * In both modes the shared common popup is dismissed and cleared afterwards.
 */
package com.lansator.sportsapp.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ab.util.AbDateUtil;
import com.lansator.sportsapp.biz.MainActivity;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.biz.matchpage.LeagueFilterActivity;

final class LeagueFilterClickListener implements View.OnClickListener {
    final Context context;
    final int index;
    final String leagueIds;
    final String areaIds;
    final int matchIndex;
    final int type;

    /**
     * The context is cast to Activity in both branches, so it must be an Activity.
     */
    LeagueFilterClickListener(int type, Context context, int index, int matchIndex, String leagueIds, String areaIds) {
        this.type = type;
        this.context = context;
        this.index = index;
        this.matchIndex = matchIndex;
        this.leagueIds = leagueIds;
        this.areaIds = areaIds;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The result comes back to the activity under request code REQUEST_LEAGUE_FILTER.
        if (type == 0) {
            intent = new Intent(context, LeagueFilterActivity.class);
            intent.putExtra("date", AbDateUtil.getCurrentDateByOffset("yyyy-MM-dd", 5, 0));
            intent.putExtra("index", index);
            // The filter screen receives the match index one higher than stored here, e.g. 0 is
            // sent as 1.
            intent.putExtra("matchindex", matchIndex + 1);
            intent.putExtra("leagueids", leagueIds);
            intent.putExtra("areaids", areaIds);
            ((Activity) context).startActivityForResult(intent, MainActivity.REQUEST_LEAGUE_FILTER);
        } else {
            if (LoginChecker.checkLogin((Activity) context)) {
                // Non-experts get a long toast instead of the page.
                if (AppState.user.isExpert()) {
                    intent = new Intent(context, ExpertLiveinfoActivity.class);
                    intent.putExtra("titie", AppState.user.getNickName());
                    intent.putExtra("expertId", "" + AppState.getUserId());
                    intent.putExtra("expertType", 1);
                    context.startActivity(intent);
                } else {
                    ToastUtil.showToast(context, "你没有直播权限", Toast.LENGTH_LONG);
                }
            }
        }

        // Runs after either branch, including a failed login check or the toast, so the popup does
        // not stay open after a tap.
        if (PopupUtil.commonPopup != null) {
            PopupUtil.commonPopup.dismiss();
            PopupUtil.commonPopup = null;
        }
    }
}
