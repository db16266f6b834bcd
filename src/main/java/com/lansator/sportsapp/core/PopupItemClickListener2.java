/*
 * Handles taps on a menu popup's list: it dismisses the popup held in PopupUtil.commonPopup, then
 * opens a screen chosen by tabType and the tapped position. Most targets are guarded by
 * NavigationHelper.checkLogin and start only when it returns true.
 */
package com.lansator.sportsapp.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.lansator.bst.biz.sign.NewSignActivity;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.bstpage.AddAttentionActivity;
import com.lansator.sportsapp.biz.homemenupage.financial.ui.FinancialReportActivity;
import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;

final class PopupItemClickListener2 implements AdapterView.OnItemClickListener {
    /**
     * Selects the menu variant; only 1 and 2 lead anywhere, and other values just dismiss the
     * popup.
     */
    final int tabType;
    /**
     * Cast to Activity for each login check, so it must be an Activity whenever one runs.
     */
    final Context context;

    PopupItemClickListener2(int tabType, Context context) {
        this.tabType = tabType;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        AppLog.logInfo("aaaa",">>>index"+tabType+"i>>>"+i);
        PopupWindow popup = PopupUtil.commonPopup;
        // Dismissed before any screen starts, whatever the position.
        if (popup!=null){
            popup.dismiss();
        }
        // Positions above 3 match no case, so only the dismiss happens.
        switch (i){
            case 0:
                if (tabType==1){
                    AppLog.logInfo("aaaa","Popupview>>>>>");
                        if (NavigationHelper.checkLogin((Activity) context)) {
                            context.startActivity(new Intent(context, FinancialReportActivity.class));
                        }
                }else if(tabType==2){
                    if (NavigationHelper.checkLogin((Activity) context)) {
                        context.startActivity(new Intent(context, NewUserCenterActivity.class));
                    }
                }
                break;
            case 1:
                if (tabType==2){
                        if (NavigationHelper.checkLogin((Activity) context)) {
                            context.startActivity(new Intent(context, NewSignActivity.class));
                        }
                }else if(tabType==1){
                        if (NavigationHelper.checkLogin((Activity) context)) {
                            Intent intent = new Intent(context, AddAttentionActivity.class);
                            // Passes the tab type, which is 1 on this branch, under the tag extra.
                            intent.putExtra("tag",tabType);
                            context.startActivity(intent);
                        }
                }
                break;
            case 2:
                if (tabType==2){
                    // Position 2 on tab 2 runs only the login check; its result starts no screen.
                    NavigationHelper.checkLogin((Activity) context);
                }
                break;
            case 3:
                if (tabType==2){
                    // Opens the rules page in the in-app web view without a login check, passing
                    // url and title extras.
                    Intent intent = new Intent(context,MyWebViewActivity.class);
                    intent.putExtra("url","http://www.rules.example/hbt/qwzb_rule.html");
                    intent.putExtra("title","球王争霸规则");
                    context.startActivity(intent);
                }
                break;
        }
    }
}
