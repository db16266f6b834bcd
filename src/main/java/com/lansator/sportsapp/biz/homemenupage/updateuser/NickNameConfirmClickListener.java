/*
 * Checks the text typed into the nickname dialog before anything is sent. Bad input puts an error
 * on the field and moves focus to it.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.text.Html;
import android.view.View;

import com.ab.util.AbStrUtil;

class NickNameConfirmClickListener implements View.OnClickListener {
    final NickNameClickListener owner;

    NickNameConfirmClickListener(NickNameClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Empty text shows the red error. The dialog stays open so the user can type again.
        if (AbStrUtil.isEmpty(owner.activity.nickNameDialog.getEditText().getText().toString()))
        {
            owner.activity.nickNameDialog.getEditText().setError(Html.fromHtml("<font color='#FF0000'>请输入呢称</font>"));
            owner.activity.nickNameDialog.getEditText().requestFocus();
        }else if (owner.activity.nickNameDialog.getEditText().getText().toString().length() < 1 || owner.activity.nickNameDialog.getEditText().getText().toString().length() > 10)
        {
            // This branch is reached when the text has more than 10 chars, for example 11.
            // length() counts UTF-16 units.
            owner.activity.nickNameDialog.getEditText().setError(Html.fromHtml("<font color='#FF0000'>1-10个字符</font>"));
            owner.activity.nickNameDialog.getEditText().requestFocus();
        }else {
            // The text is sent untrimmed.
            owner.activity.updateNickName(owner.activity.nickNameDialog.getEditText().getText().toString());
        }
    }
}
