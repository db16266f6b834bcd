/*
 * Connects MatchGuessInputPopWin to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the target's package-visible field. It then routes clicks
 * on the sure button to a MatchGuessClickListener that holds both this binding and the target.
 * unbind reverses this by clearing every field and the click listener, and it may run only once.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class MatchGuessInputPopWin_ViewBinding implements Unbinder {
    private MatchGuessInputPopWin target;

    private View sureButtonView;

    @UiThread
    public MatchGuessInputPopWin_ViewBinding(final MatchGuessInputPopWin target, View parent) {
        this.target = target;

        // Each lookup fails with an error quoting the given description when the id is missing or
        // the view has another type, so the layout must keep all eight ids plus the sure button.
        target.mLevelIv = Utils.findRequiredViewAsType(parent, R.id.match_guess_level_iv, "field 'mLevelIv'", ImageView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(parent, R.id.match_guess_price_tv, "field 'mPriceTv'", TextView.class);
        target.mBetScoreTv = Utils.findRequiredViewAsType(parent, R.id.match_guess_bet_score_tv, "field 'mBetScoreTv'", TextView.class);
        target.mInputEdt = Utils.findRequiredViewAsType(parent, R.id.match_guess_bet_input_edt, "field 'mInputEdt'", EditText.class);
        target.mInputLayout = Utils.findRequiredViewAsType(parent, R.id.match_guess_bet_input_layout, "field 'mInputLayout'", LinearLayout.class);
        target.mScoreLayout = Utils.findRequiredViewAsType(parent, R.id.match_guess_bet_score_layout, "field 'mScoreLayout'", LinearLayout.class);
        target.mCommitBtn = Utils.findRequiredViewAsType(parent, R.id.match_guess_bet_commit_btn, "field 'mCommitBtn'", Button.class);
        target.mMatchTv = Utils.findRequiredViewAsType(parent, R.id.match_guess_bet_match_tv, "field 'mMatchTv'", TextView.class);

        View view = Utils.findRequiredView(parent, R.id.match_guess_bet_sure_btn, "method 'onClick'");
        // Kept so unbind can detach the listener; the target has no field for this button.
        sureButtonView = view;
        view.setOnClickListener(new MatchGuessClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchGuessInputPopWin target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLevelIv = null;
        target.mPriceTv = null;
        target.mBetScoreTv = null;
        target.mInputEdt = null;
        target.mInputLayout = null;
        target.mScoreLayout = null;
        target.mCommitBtn = null;
        target.mMatchTv = null;

        sureButtonView.setOnClickListener(null);
        sureButtonView = null;
    }
}
