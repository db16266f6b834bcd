/*
 * Handles taps on user-center menu rows, choosing the action from the Integer stored under "id" in
 * the row's map. Id 0 flips the view mode and refreshes, id 2 shows a tip dialog and id 7 opens
 * settings; ids 1 and 3 to 6 first require login and otherwise do nothing. Ids 1, 3, 4, 5 and 7
 * then call initViews on the hosting MainActivity.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansator.bst.biz.account.UserInfoActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MainActivity;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.biz.SettingsActivity;
import com.lansator.sportsapp.biz.usercenter.ComingToExpertActivity;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.widget.dialog.TipDialog;
import com.lansator.router.Router;

import java.util.HashMap;
import java.util.List;

class MenuClickListener implements View.OnClickListener {
    final UserCenterMenuAdapter owner;
    final HashMap map;

    MenuClickListener(UserCenterMenuAdapter userCenterMenuAdapter, HashMap hashMap) {
        this.owner = userCenterMenuAdapter;
        this.map = hashMap;
    }

    @Override
    public void onClick(View v) {
        // The id must be a non-null Integer: a missing value or another type throws when cast or
        // unboxed; ids outside 0 to 7 fall to default and are ignored.
        switch (((Integer) this.map.get("id")).intValue()) {
            case 0:
                // Any mode other than 1 becomes 1, so the toggle settles on the pair 1 and 2; the
                // adapter is then redrawn and the listener told to refresh the user info view.
                if (AppConfig.viewMode == 1) {
                    AppConfig.viewMode = 2;
                } else {
                    AppConfig.viewMode = 1;
                }
                this.owner.notifyDataSetChanged();
                this.owner.listener.updateUserInfoView();
                return;
            case 1:
                // owner.context must be an Activity for checkLogin and a MainActivity for
                // initViews (which closes its drawer), or the casts throw.
                if (LoginChecker.checkLogin((Activity) this.owner.context)) {
                    // The page info list must hold at least two entries: index 0 is used as the
                    // title and index 1 as the URL.
                    List<String> list = LoginChecker.getPageInfo("0");
                    Intent intent = new Intent(this.owner.context, PayWebViewActivity.class);
                    intent.putExtra("title", list.get(0));
                    intent.putExtra("url", list.get(1));
                    this.owner.context.startActivity(intent);
                    ((MainActivity) this.owner.context).initViews();
                    return;
                }
                return;
            case 2:
                // Shown without a login check, using the TipDialog style and the ts_refferral
                // drawable.
                new TipDialog(this.owner.context, R.style.TipDialog, R.drawable.ts_refferral).show();
                return;
            case 3:
                if (LoginChecker.checkLogin((Activity) this.owner.context)) {
                    owner.context.startActivity(new Intent(this.owner.context, ComingToExpertActivity.class));
                    ((MainActivity) this.owner.context).initViews();
                    return;
                }
                return;
            case 4:
                if (LoginChecker.checkLogin((Activity) this.owner.context)) {
                    // The router gets a bundle flag marking that navigation came from the user
                    // center.
                    Bundle b = new Bundle();
                    b.putBoolean("fromuserCenter", true);
                    Router.getInstance().navigate("/group/2001", b, this.owner.context);
                    ((MainActivity) this.owner.context).initViews();
                    return;
                }
                return;
            case 5:
                if (LoginChecker.checkLogin((Activity) this.owner.context)) {
                    Intent intent = new Intent(this.owner.context, MyWebViewActivity.class);
                    // The title comes from a string resource, while the URL is fixed.
                    intent.putExtra("title", this.owner.context.getResources().getString(R.string.usercenter_yhxx));
                    intent.putExtra("url", "http://wap.example/UserManage/AppMsgCenter.aspx");
                    this.owner.context.startActivity(intent);
                    ((MainActivity) this.owner.context).initViews();

                    return;
                }
                return;
            case 6:
                // Unlike the other login-gated items, this one does not call initViews.
                if (LoginChecker.checkLogin((Activity) this.owner.context)) {
                    this.owner.context.startActivity(new Intent(this.owner.context, UserInfoActivity.class));
                    return;
                }
                return;
            case 7:
                // Settings opens even when not logged in, but this case still casts the context to
                // MainActivity.
                this.owner.context.startActivity(new Intent(this.owner.context, SettingsActivity.class));
                ((MainActivity) this.owner.context).initViews();
                return;
            default:
                return;
        }
    }
}
