/*
 * Requests a share id for the live session, then shares a link to it on the chosen platform. A
 * progress dialog shows from onStart until onFinish. When the response has a model with data, the
 * activity is marked with pendingPublish and a link is built from the returned id plus the login
 * parameters. A new ShareHelper then posts the title text and a header image, and its
 * ShareResultListener reports the outcome back to the activity. A missing model or missing data
 * shows an error toast instead.
 */
package com.evvevel;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.model.EvvevelMediaModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareUrlResponseListener extends AbStringHttpResponseListener {
    final CreateLiveActivity activity;
    final SHARE_MEDIA shareMedia;

    ShareUrlResponseListener(CreateLiveActivity activity, SHARE_MEDIA shareMedia) {
        this.activity = activity;
        this.shareMedia = shareMedia;
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        EvvevelMediaModel evvevelMediaModel = JsonHelper.fromJsonLenient(content, EvvevelMediaModel.class);
        if(evvevelMediaModel != null && evvevelMediaModel.getData() != null) {
            activity.pendingPublish = true;
            String url = "http://wap.liveapp.example/bst/liveshare.html?mid=" + evvevelMediaModel.getData().getId() + LoginChecker.getUrlParams(activity);
            String text = "我正在星光体育直播[" + activity.title + "]";
            ShareHelper shareHelper = new ShareHelper(activity);
            shareHelper.shareToPlatform(shareMedia, "星光体育", text, "http://www.liveapp.example/Public/hbt/header1.png", url);
            shareHelper.setShareCallback(new ShareResultListener(this));
        } else {
            Toast.makeText(activity, "分享参数数据不正确!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }
}
