/*
 * Static helpers that open the player and team detail screens, passing ids as Intent extras; the
 * context should be an Activity, since no FLAG_ACTIVITY_NEW_TASK is added.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.content.Intent;

import com.lansator.sportsapp.biz.homepage.data.PlayerInfoActivity;
import com.lansator.sportsapp.biz.homepage.data.ballTeamDetailActivity;

/**
 * 跳转指定界面的辅助类
 */

public class ActivityNavigator {
    public static void startPlayerInfo(Context context,String teamId,String playerId){
        Intent intent = new Intent(context, PlayerInfoActivity.class);
        // The receiving activity must read these same keys ("param_team_id", "param_player_id");
        // they differ from the "team_id" key used for team details.
        intent.putExtra("param_team_id", teamId);
        intent.putExtra("param_player_id", playerId);
        context.startActivity(intent);
    }

    public static void startTeamDetail(Context context,String teamId){
        Intent intent = new Intent(context, ballTeamDetailActivity.class);
        // Only the team id is passed, under "team_id" rather than the "param_" prefix used for
        // player info.
        intent.putExtra("team_id", teamId);
        context.startActivity(intent);
    }
}
