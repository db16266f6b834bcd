/*
 * Click handler for a popup option. Type 0 posts a LeagueFilterData event and opens the odds
 * company settings screen for a result with request code 2. Any other type opens
 * AddAttentionActivity with the type in the "tag" extra, but only when the login check passes.
 * Either way, the shared PopupUtil.commonPopup is then dismissed and cleared.
 */
package com.lansator.sportsapp.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.bstpage.AddAttentionActivity;
import com.lansator.sportsapp.biz.homepage.score.odds.OddsCompanySettingActivity;
import com.lansator.sportsapp.model.evbus.LeagueFilterData;

import org.greenrobot.eventbus.EventBus;

/**
 * 操作点击事件
 */
final class PopupOptionClickListener implements View.OnClickListener {
    final int type;
    final int filterId;
    final Context context;

    PopupOptionClickListener(int type, int filterId, Context context) {
        this.type = type;
        this.filterId = filterId;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {//去赔率设置
            LeagueFilterData leagueFilterData = new LeagueFilterData(filterId, 99);
            // The event is posted before the settings screen starts, and it carries filterId along
            // with 99.
            EventBus.getDefault().post(leagueFilterData);
            Intent intent = new Intent(context, OddsCompanySettingActivity.class);
            ((Activity) context).startActivityForResult(intent, 2);
        } else {
            // Both branches cast context to Activity, so the listener needs an activity context.
            // When the login check fails, nothing opens, but the popup is still closed below.
            if (LoginChecker.checkLogin((Activity) context)) {
                Intent intent = new Intent(context, AddAttentionActivity.class);
                intent.putExtra("tag", type);
                context.startActivity(intent);
            }
        }
        // The static popup is set to null after dismissing, so a later click finds it null and
        // skips the dismiss.
        if (PopupUtil.commonPopup != null) {
            PopupUtil.commonPopup.dismiss();
            PopupUtil.commonPopup = null;
        }
    }
}
