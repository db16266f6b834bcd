/*
 * Handles the confirm button of the dialog built by codeWidget. It checks that the mobile field
 * holds a valid number and that the code field is not empty, marking the first bad field with an
 * error and focus. When both pass, it shows the progress dialog, passes the trimmed code to
 * showInvalidOperationDialog and dismisses the dialog.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class VerifyCodeClickListener implements View.OnClickListener {
    final LinkRaidersActivity activity;
    final EditText mobileText;
    final EditText codeText;
    final AlertDialogBuilder codeWidget;

    VerifyCodeClickListener(LinkRaidersActivity a, EditText et, EditText ct,
                            AlertDialogBuilder b) {
        activity = a;
        mobileText = et;
        codeText = ct;
        codeWidget = b;
    }

    @Override
    public void onClick(View v) {
        // Unlike SendCodeClickListener, this check does not depend on countingDown, so an empty or
        // invalid number is rejected even while a countdown runs.
        if (AbStrUtil.isEmpty(mobileText.getText().toString().trim())
                || (!mobileText.getText().toString().equals("") && !AbStrUtil
                .isMobileNo(mobileText.getText().toString().trim()))) {
            mobileText
                    .setError(Html.fromHtml("<font color='#FF0000'>"
                            + activity.getResources().getString(
                            R.string.registermobile) + "</font>"));
            mobileText.requestFocus();
            return;
        }
        // The code is checked only for emptiness after trimming; its length and format are not
        // checked here.
        if (AbStrUtil.isEmpty(codeText.getText().toString().trim())) {
            codeText.setError(Html
                    .fromHtml("<font color='#FF0000'>"
                            + "请输入验证码" + "</font>"));
            codeText.requestFocus();
            return;
        }
        {
            // 提交数据
            activity.showProgressDialog();
            activity.showInvalidOperationDialog(codeText.getText().toString().trim());
            codeWidget.dismiss();
        }
    }
}
