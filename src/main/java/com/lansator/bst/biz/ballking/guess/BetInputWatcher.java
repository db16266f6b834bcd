/*
 * Keeps the bet dialog's typed score within the points the current user owns, and passes each
 * accepted value to the dialog, which then refreshes its score text.
 */
package com.lansator.bst.biz.ballking.guess;

import android.text.Editable;
import android.text.TextWatcher;

import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.NumberUtil;

class BetInputWatcher implements TextWatcher {
    final BetSelectScoreDialog dialog;

    BetInputWatcher(BetSelectScoreDialog betSelectScoreDialog) {
        dialog = betSelectScoreDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String inputScoreStr = dialog.mInputEdt.getText().toString();
        User user = UserService.getInstance().getUser(dialog.getContext());
        int betScore = user.getBetScore();
        int inputScore = NumberUtil.parseInt(inputScoreStr);
        // Clamp the input to the score the user owns
        if (inputScore > betScore) {
            // Writing the capped text fires this method again; that second pass reads a value
            // equal to betScore and skips the clamp. With 500 owned and 800 typed, the field
            // becomes "500" and the cursor moves to index 3, its end.
            String maxScoreStr = String.valueOf(betScore);
            dialog.mInputEdt.setText(maxScoreStr);
            dialog.mInputEdt.setSelection(maxScoreStr.length());
            inputScore = betScore;
        }
        // selectedScore is set before updateScoreText so the refresh shows the clamped value.
        dialog.selectedScore = inputScore;
        dialog.updateScoreText();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
