package com.lansator.sportsapp.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansator.common.util.IntentExtras;
import com.lansator.router.Router;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.util.NumberUtil;

/**
 * Handles "/group/:groupId": opens the screen that {@link MyApplication#initRoutes} maps the code
 * to. Codes mapped to HomeActivity, and codes with no screen (the page codes of PageRouter), go to
 * HomeActivity, which selects the tab or page for the code. A "data" segment goes to the screen
 * under {@link IntentExtras#KEY_PARAMS}; the other parameters go in as extras.
 */
class GroupRouter implements Router.RouteHandler {

    final MyApplication app;

    GroupRouter(MyApplication app) {
        this.app = app;
    }

    @Override
    public void handle(Context context, Bundle params) {
        int code = NumberUtil.toInt(params.getString("groupId"));
        open(context, app.activityRoutes.get(code), code, params);
    }

    /**
     * Starts target (HomeActivity at the code's tab when target is null or HomeActivity).
     */
    static void open(Context context, Class<? extends Activity> target, int code, Bundle params) {
        Intent intent;
        if (target == null || target == HomeActivity.class) {
            intent = HomeActivity.createGroupIntent(context, code);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = new Intent(context, target);
        }
        intent.putExtras(params);
        intent.removeExtra("groupId"); // the route's code, not the screen's own "groupId" (a plan group)
        String data = params.getString("data");
        if (data != null) {
            intent.putExtra(IntentExtras.KEY_PARAMS, data);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
