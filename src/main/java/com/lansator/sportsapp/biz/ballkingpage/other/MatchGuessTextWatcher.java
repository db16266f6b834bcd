/*
 * Caps the match guess input at the current user's bettable score. On each text change the whole
 * field is re-read, and a value above the limit is replaced with the limit.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.text.Editable;
import android.text.TextWatcher;

import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.util.NumberUtil;

class MatchGuessTextWatcher implements TextWatcher {
    final MatchGuessInputPopWin popWin;

    MatchGuessTextWatcher(MatchGuessInputPopWin popWin) {
        this.popWin = popWin;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole field is read, not just the changed span in s.
        String inputStr = popWin.mInputEdt.getText().toString();
        int maxScore = MyApplication.getCurrentUser().getBetScore();

        //如果用户输入的超过用户可投注积分，则改为最大值
        if (NumberUtil.parseNumber(inputStr) > maxScore) {
            inputStr = String.valueOf(maxScore);
            // setText calls this watcher again, but the new value equals the limit and no longer
            // passes the check, so it does not recurse further.
            popWin.mInputEdt.setText(inputStr);
            // Moves the cursor to the end of the replaced text, index 3 for "500".
            popWin.mInputEdt.setSelection(inputStr.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
