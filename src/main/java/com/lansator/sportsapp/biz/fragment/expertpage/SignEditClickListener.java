/*
 * Opens a dialog for editing the signature. An EditText is added as the dialog's custom view, and
 * the confirm button gets a SignConfirmClickListener that holds this listener, the field and the
 * dialog.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.view.View;
import android.widget.EditText;

import com.lansator.sportsapp.widget.AlertDialogBuilder;

class SignEditClickListener implements View.OnClickListener {
    final ExpertLiveinfoActivity activity;

    SignEditClickListener(ExpertLiveinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new field is made on each click, so each dialog starts empty.
        EditText et = new EditText(this.activity);
        et.setHint("请输入签名信息");
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this.activity).build();
        dialogBuilder.setTitle("修改签名信息").setTitleLineVisible(true)
                .setCanceledOnTouchOutside(false).addCustomView(et)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new SignConfirmClickListener(this, et, dialogBuilder), false)
                .show();
    }
}
