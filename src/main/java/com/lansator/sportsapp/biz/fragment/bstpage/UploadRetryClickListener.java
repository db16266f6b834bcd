/*
 * Runs when the delete dialog is confirmed. An upload that still has an upload file is cancelled;
 * otherwise the fragment is asked to delete the media on the server by its id.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;

import com.lansator.sportsapp.model.UploadBean;

class UploadRetryClickListener implements View.OnClickListener {
    final UploadItemLongClickListener owner;
    final UploadBean uploadBean;
    final int mediaId;

    UploadRetryClickListener(UploadItemLongClickListener owner, UploadBean uploadBean, int mediaId) {
        this.owner = owner;
        this.uploadBean = uploadBean;
        this.mediaId = mediaId;
    }

    @Override
    public void onClick(View view) {
        if (uploadBean.getUploadFile() != null) {
            uploadBean.cancel();
        } else {
            owner.fragment.deleteMedia(mediaId);
        }
    }
}
