/*
 * Finishes an expert reply after the media upload. On failure it shows a toast and dismisses
 * progressDialog3 if it is added. On success it resolves the uploaded file's URL from
 * activity.mediaPath and submits the answer through the presenter with the question id, the
 * asker's head image, the duration and the media type.
 */
package com.lansator.sportsapp.biz.bstpage;

import org.json.JSONObject;

import com.lansator.sportsapp.util.ToastUtil;

class UploadResultListener implements cn.ucloud.ufilesdk.UploadCallback {
    final ExpertReplyActivity activity;
    
    UploadResultListener(ExpertReplyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFail(JSONObject error) {
        ToastUtil.getInstance(this.activity).show("回复失败");
        if (this.activity.progressDialog3.isAdded()) {
            this.activity.progressDialog3.dismiss();
        }
    }
    
    @Override
    public void onSuccess(JSONObject response) {
        String path = cn.ucloud.ufilesdk.UFileClient.getInstance().getFileUrl(this.activity.mediaPath);
        // The activity also serves as the presenter's callback for this submission.
        this.activity.presenter.submitAnswer(this.activity, ExpertReplyActivity.TAG, this.activity.question.getQuestionId(), path, this.activity.question.getUser().getHeadImage(), null, null, this.activity.duration, this.activity.mediaType, this.activity);
    }
    
    @Override
    public void onProcess(long process) {
    }
}
