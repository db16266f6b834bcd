package com.lansator.sportsapp.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lansator.router.Router;

/**
 * Handles "/page/:className/:data": opens the activity named by className (a full class name)
 * with the data segment under IntentExtras.KEY_PARAMS. A name that is no activity opens nothing.
 */
class ActivityNameRouter implements Router.RouteHandler {

    final MyApplication app;

    ActivityNameRouter(MyApplication app) {
        this.app = app;
    }

    @Override
    public void handle(Context context, Bundle params) {
        Class<? extends Activity> target = activityClass(params.getString("className"));
        if (target != null) {
            GroupRouter.open(context, target, -1, params);
        }
    }

    /**
     * The activity class of that name, or null when there is none.
     */
    static Class<? extends Activity> activityClass(String className) {
        if (className == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(className);
            return Activity.class.isAssignableFrom(cls) ? cls.asSubclass(Activity.class) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
