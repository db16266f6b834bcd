/*
 * Watches the verification code field of UpdateMobileDialog and writes into that dialog's shared
 * flags, so its positive button reflects both inputs.
 */
package com.lansator.bst.biz.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class CodeInputWatcher implements TextWatcher {

    final UpdateMobileDialog dialog;

    CodeInputWatcher(UpdateMobileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.binding = !TextUtils.isEmpty(s.toString());
        // The button is enabled only when both fields hold text: binding comes from this field,
        // and sendingCode comes from the mobile field's watcher.
        dialog.mPositiveTv.setEnabled(dialog.sendingCode && dialog.binding);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
