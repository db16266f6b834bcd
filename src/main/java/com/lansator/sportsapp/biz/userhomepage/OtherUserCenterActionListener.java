/*
 * Handles the response to a request tied to the activity's betDialog. The dialog closes whenever
 * the response parses. A status of 1 reloads the selected menu, and any other status shows the
 * server's message.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * 功能介绍：动作
 */
 class OtherUserCenterActionListener extends AbStringHttpResponseListener {

     final OtherUserCenterActivity activity;

     OtherUserCenterActionListener(OtherUserCenterActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onSuccess(int statusCode, String content) {
         super.onSuccess(statusCode, content);
        // Logs the raw response body before parsing.
        AppLog.logInfo("aaa",content);
        ABaseModel m=JsonHelper.fromJsonLenient(content, ABaseModel.class);
        // Unparsable content leaves the dialog open and shows nothing.
        if(m!=null){
           if(m.getStatus()==1){
               activity.betDialog.dismiss();
               activity.refreshPage(activity.selectedMenuIndex);
           }else {
               activity.betDialog.dismiss();
               ToastUtil.with(activity).show(m.getMsg());
            }
        }
    }
}
