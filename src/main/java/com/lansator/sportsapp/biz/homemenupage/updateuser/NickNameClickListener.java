/*
 * Opens a new nickname dialog on each tap. The dialog is stored in activity.nickNameDialog so that
 * the confirm and update listeners can read its text and close it.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.text.InputType;
import android.view.View;

import com.lansator.sportsapp.widget.AlertDialogBuilder;

class NickNameClickListener implements View.OnClickListener {
    final UpdateUserInfoActivity activity;

    NickNameClickListener(UpdateUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nickNameDialog = new AlertDialogBuilder(activity)
                .build();
        activity.nickNameDialog.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        // This code never closes the dialog. NickNameUpdateListener.onFinish dismisses it once the
        // update request ends.
        activity.nickNameDialog
                .setTitle("设置呢称")
                .setEditHint("请输入呢称")
                .setPositiveButton("确定",
                        new NickNameConfirmClickListener(this), false)
                .setNegativeButton("取消", null).show();

    }
}
