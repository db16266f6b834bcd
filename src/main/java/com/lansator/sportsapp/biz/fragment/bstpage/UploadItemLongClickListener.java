/*
 * Handles a long press on an upload-list row by showing a confirmation dialog. Confirming hands
 * the row's UploadBean and id to UploadRetryClickListener, while the negative button only closes
 * the dialog.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.model.UploadBean;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

//图集item长按事件,提供删除功能
class UploadItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final UploadListFragment fragment;

    UploadItemLongClickListener(UploadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        final UploadBean uploadBean = (UploadBean) adapterView.getAdapter().getItem(position);
        final int mediaId = uploadBean.getId();
        new AlertDialogBuilder(fragment.getActivity()).build().setTitle("删除提示").setMessage("确定删除选择的相册?").setPositiveButton("确定", new UploadRetryClickListener(this, uploadBean, mediaId)).setNegativeButton("取消", null).show();
        // Returning true consumes the long press, so the ordinary item click does not also fire.
        return true;
    }
}
