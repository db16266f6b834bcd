/*
 * Watches the mobile number field of UpdateMobileDialog and sets its sendingCode flag after each
 * edit, according to whether the field holds any text.
 */
package com.lansator.bst.biz.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class MobileInputWatcher implements TextWatcher {

    final UpdateMobileDialog dialog;

    MobileInputWatcher(UpdateMobileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.sendingCode = !TextUtils.isEmpty(s.toString());
        // The code field uses the same rule: the button turns on only while sendingCode and
        // binding are both true.
        dialog.mPositiveTv.setEnabled(dialog.sendingCode && dialog.binding);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
