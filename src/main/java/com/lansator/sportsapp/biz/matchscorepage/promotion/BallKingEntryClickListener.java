/*
 * Handles a tap on an entry in the gold-title list by turning the listener's type string into a
 * branch number and opening a page for that branch. Branch 0 starts BallKingActivity when
 * AppConfig.ballKingEnabled is set, and otherwise routes through PageRouter and brings
 * HomeActivity forward. Branch 1 always takes the PageRouter and HomeActivity path. The context
 * used to start activities comes from the owning GoldTitleAdapter.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansator.sportsapp.biz.ballkingpage.BallKingActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.core.AppConfig;

class BallKingEntryClickListener implements View.OnClickListener {
    final GoldTitleAdapter adapter;
    final String type;
    BallKingEntryClickListener(GoldTitleAdapter goldTitleAdapter, String type) {
        this.adapter = goldTitleAdapter;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        String value = this.type;
        // 65535 is the largest char value and marks "no match"; it reaches the default case, so a
        // type that passes neither check does nothing.
        char branch = 65535;
        // The hash only narrows the candidates and equals confirms the match, since two different
        // strings can share a hash code.
        switch (value.hashCode()) {
            case 664386348:
                if (value.equals("")) {
                    branch = 1;
                    break;
                }
                break;
            case 914426671:
                if (value.equals("")) {
                    branch = 0;
                    break;
                }
                break;
        }
        switch (branch) {
            case 0:
                if (AppConfig.ballKingEnabled) {
                    this.adapter.context.startActivity(new Intent(this.adapter.context, BallKingActivity.class));
                    return;
                }
                // The page is handed to PageRouter before HomeActivity starts;
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity in the task to the top
                // and finishes the activities above it, instead of stacking a new copy.
                PageRouter.getInstance().openPage(61200, new Bundle());
                Intent intent2 = new Intent(this.adapter.context, HomeActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.adapter.context.startActivity(intent2);
                return;
            case 1:
                // Same PageRouter and HomeActivity path as the fallback above, but with a null
                // bundle instead of an empty one.
                PageRouter.getInstance().openPage(21100, null);
                Intent intent = new Intent(this.adapter.context, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.adapter.context.startActivity(intent);
                return;
            default:
        }
    }
}
