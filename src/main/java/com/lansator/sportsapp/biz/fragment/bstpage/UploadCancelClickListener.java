/*
 * The confirm action of the delete dialog: if the record still has an upload file, the upload is
 * cancelled; otherwise the fragment deletes the media by id. Only one of the two happens.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;

import com.lansator.sportsapp.model.UploadBean;

class UploadCancelClickListener implements View.OnClickListener {
    /**
     * Used only to reach its fragment for deleteMedia.
     */
    final UploadLongClickListener parent;
    final UploadBean uploadBean;
    final int itemId;

    UploadCancelClickListener(UploadLongClickListener parent, UploadBean uploadBean, int itemId) {
        this.parent = parent;
        this.uploadBean = uploadBean;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        // 若在上传过程中删除正在上传的记录, 应该停止上传
        if (uploadBean.getUploadFile() != null) {
            uploadBean.cancel();
        } else {
            parent.fragment.deleteMedia(itemId);
        }
    }
}
