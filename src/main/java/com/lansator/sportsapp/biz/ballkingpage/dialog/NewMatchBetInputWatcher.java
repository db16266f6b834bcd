/*
 * Caps the bet typed into NewMatchGuessBetDialog's input field at the current user's bet score,
 * checking the parsed number on every text change.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.util.NumberUtil;

class NewMatchBetInputWatcher implements TextWatcher {
    final NewMatchGuessBetDialog dialog;

    NewMatchBetInputWatcher(NewMatchGuessBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String betText = dialog.mInputEdt.getText().toString();
        int left = MyApplication.getCurrentUser().getBetScore();
        int bet = NumberUtil.toInt(betText);
        // Example: with a bet score of 500, typing 1200 gives bet 1200 > 500, so the field is
        // rewritten to "500"; values at or below the score are left alone.
        if (bet > left) {
            betText = String.valueOf(left);
            dialog.mInputEdt.setText(betText);
            // Rewriting the text resets the cursor, so it is moved back to the end, index 3 for
            // "500".
            dialog.mInputEdt.setSelection(betText.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
