package com.lansator.sportsapp.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Asks the expert to confirm sending the reply; 确定 hands the sending to the screen, which closes
 * this dialog once the server has answered.
 */
public class ExpertReplyDialog extends DialogFragment {

    public interface OnConfirmListener {
        void submitReply();
    }

    private OnConfirmListener listener;

    public static ExpertReplyDialog newInstance() {
        return new ExpertReplyDialog();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("提交回答")
                .setMessage("回答提交后不能修改，确定提交吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        // Set after showing, so that 确定 keeps the dialog open while the reply is sent.
        dialog.setOnShowListener(new android.content.DialogInterface.OnShowListener() {
            @Override
            public void onShow(android.content.DialogInterface d) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.submitReply();
                        }
                    }
                });
            }
        });
        return dialog;
    }
}
