/*
 * Receives the help-center HTTP response and hands the result to the activity. On success the body
 * is parsed into a HelpInfo list and shown. On failure the list is first shown with null, then
 * ErrorHandler reports the error against the activity. Start and finish do nothing.
 */
package com.lansator.sportsapp.biz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.HelpInfo;

import java.util.ArrayList;

//自定义帮助中心请求数据结果集
class HelpCenterResponseListener extends AbStringHttpResponseListener {
    final HelpCenterActivity activity;

    HelpCenterResponseListener(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.showHelpList(JsonHelper.parseList(content, HelpInfo.class));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.showHelpList(null);
        ErrorHandler.handleError(activity, error);
    }

    @Override
    public void onFinish() {
    }

}
