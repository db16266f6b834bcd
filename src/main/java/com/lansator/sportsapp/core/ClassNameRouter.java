package com.lansator.sportsapp.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lansator.sportsapp.util.NumberUtil;

/**
 * Handles "/group/:groupId/:className/:data": opens the activity named by className (a full class
 * name) with the data segment; a name that is no activity of this app falls back to the screen of
 * the group code, as {@link GroupRouter} does.
 */
class ClassNameRouter extends GroupRouter {

    ClassNameRouter(MyApplication app) {
        super(app);
    }

    @Override
    public void handle(Context context, Bundle params) {
        int code = NumberUtil.toInt(params.getString("groupId"));
        Class<? extends Activity> target = ActivityNameRouter.activityClass(params.getString("className"));
        open(context, target != null ? target : app.activityRoutes.get(code), code, params);
    }
}
