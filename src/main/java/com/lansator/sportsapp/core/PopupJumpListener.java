/*
 * Handles a tap on a popup entry: when the login check passes, it opens one of three screens
 * chosen by tab index and position, then closes and clears the shared popup in PopupUtil whether
 * or not the check passed.
 */
package com.lansator.sportsapp.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.lansator.sportsapp.biz.bstpage.WinboRaidersActivity;
import com.lansator.sportsapp.biz.live.LiveListActivity;
import com.lansator.sportsapp.biz.matchpage.AttentionTabActivity;

final class PopupJumpListener implements View.OnClickListener {
    final Context context;
    final int tabIndex;
    final int position;

    PopupJumpListener(Context context, int tabIndex,int position) {
        this.context = context;
        this.tabIndex = tabIndex;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The context is cast to Activity, so it must be one or this throws ClassCastException.
        if (LoginChecker.checkLogin(((Activity)context))) {
            if(tabIndex == 0){
               context.startActivity(new Intent(context, AttentionTabActivity.class));
            }else if(tabIndex == 1){
                // On tab 1, positions 4 and up open the live list; positions 3 and below fall
                // through to WinboRaidersActivity.
                if(position>3){
                    context.startActivity(new Intent(context, LiveListActivity.class));
                }else{
                    context.startActivity(new Intent(context, WinboRaidersActivity.class));
                }
            }else{
                // Any tab index other than 0 or 1, including negatives, opens
                // WinboRaidersActivity.
                context.startActivity(new Intent(context, WinboRaidersActivity.class));
            }
        }

        PopupWindow popup = PopupUtil.commonPopup;
        if(popup != null){
            popup.dismiss();
            // Nulling the shared static field keeps a later click from dismissing the same popup
            // again.
            PopupUtil.commonPopup = null;
        }

    }
}
