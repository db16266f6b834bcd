/*
 * Confirm-button handler of the signature dialog built by SignEditClickListener. It rejects blank
 * input with an inline error and puts focus back on the field. Otherwise it sends the trimmed text
 * and the dialog to the activity's submitDescription.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class SignConfirmClickListener implements View.OnClickListener {
    final SignEditClickListener parentListener;
    final EditText inputField;
    final AlertDialogBuilder dialog;
    SignConfirmClickListener(SignEditClickListener parentListener, EditText inputField, AlertDialogBuilder dialog) {
        this.parentListener = parentListener;
        this.inputField = inputField;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Whitespace-only input counts as empty, because the text is trimmed before the check.
        if (AbStrUtil.isEmpty(this.inputField.getText().toString().trim())) {
            this.inputField.setError( Html.fromHtml(
                    "<font color='#FF0000'>请输入签名信息</font>") );
            this.inputField.requestFocus();
            return;
        }
        this.parentListener.activity.submitDescription(this.inputField.getText().toString().trim(), this.dialog);
    }
}
