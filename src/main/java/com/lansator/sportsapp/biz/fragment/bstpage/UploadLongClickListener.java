/*
 * Long-pressing an upload row opens a delete confirmation. Confirming passes the row's bean and id
 * to UploadCancelClickListener.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.model.UploadBean;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class UploadLongClickListener implements AdapterView.OnItemLongClickListener {
    final UploadListFM fragment;

    UploadLongClickListener(UploadListFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int givenPosition, long l) {
        UploadBean uploadBean = (UploadBean) parent.getAdapter().getItem(givenPosition);
        // The id is captured when the dialog opens, so the confirm action uses this row's id.
        int itemId = uploadBean.getId();

        new AlertDialogBuilder(fragment.getActivity()).build()
                .setTitle("删除提示")
                .setMessage("确定删除选择的视频?")
                .setPositiveButton("确定", new UploadCancelClickListener(this, uploadBean, itemId))
                .setNegativeButton("取消", null).show();
        // Returning true consumes the long press, so the row's normal item click does not fire as
        // well.
        return true;
    }
}
