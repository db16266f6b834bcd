/*
 * Binds all twelve view fields of MatchGuessBetDialog from the inflated layout and attaches six
 * click listeners, one per clickable id. A view that is both a field and a click target is found
 * once, cast to its type, and also kept here as a plain view. The sure button is only a click
 * target and has no dialog field. unbind reverses all of this: it nulls every dialog field,
 * removes each listener and drops the stored views, and a second call throws.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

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

public class MatchGuessBetDialog_ViewBinding implements Unbinder {
    private MatchGuessBetDialog target;
    private View score1View;
    private View score2View;
    private View score3View;
    private View otherView;
    private View commitView;
    private View sureView;

    @UiThread
    public MatchGuessBetDialog_ViewBinding(MatchGuessBetDialog target, View source) {
        this.target = target;
        target.mLevelIv = Utils.findRequiredViewAsType(source, R.id.match_guess_level_iv, "field 'mLevelIv'",
                ImageView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.match_guess_price_tv, "field 'mPriceTv'",
                TextView.class);
        target.mBetScoreTv = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_score_tv, "field 'mBetScoreTv'",
                TextView.class);
        target.mInputEdt = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_input_edt, "field 'mInputEdt'",
                EditText.class);
        // findRequiredView followed by castView lets one lookup serve both the typed field and the
        // listener. The view reference is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.match_guess_bet_score1_tv, "field 'mScore1Tv' and method 'onClick'");
        target.mScore1Tv = Utils.castView(view, R.id.match_guess_bet_score1_tv, "field 'mScore1Tv'",
                TextView.class);
        this.score1View = view;
        view.setOnClickListener(new MatchBetClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.match_guess_bet_score2_tv, "field 'mScore2Tv' and method 'onClick'");
        target.mScore2Tv = Utils.castView(view, R.id.match_guess_bet_score2_tv, "field 'mScore2Tv'",
                TextView.class);
        this.score2View = view;
        view.setOnClickListener(new MatchBetClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.match_guess_bet_score3_tv, "field 'mScore3Tv' and method 'onClick'");
        target.mScore3Tv = Utils.castView(view, R.id.match_guess_bet_score3_tv, "field 'mScore3Tv'",
                TextView.class);
        this.score3View = view;
        view.setOnClickListener(new MatchBetClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.match_guess_bet_other_tv, "field 'mOtherTv' and method 'onClick'");
        target.mOtherTv = Utils.castView(view, R.id.match_guess_bet_other_tv, "field 'mOtherTv'",
                TextView.class);
        this.otherView = view;
        view.setOnClickListener(new MatchBetClickListener4(this, target));
        target.mMatchTv = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_match_tv, "field 'mMatchTv'",
                TextView.class);
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_input_layout, "field 'mInputLayout'",
                LinearLayout.class);
        target.mScoreLayout = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_score_layout, "field 'mScoreLayout'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.match_guess_bet_commit_btn, "field 'mCommitBtn' and method 'onClick'");
        target.mCommitBtn = Utils.castView(view, R.id.match_guess_bet_commit_btn, "field 'mCommitBtn'",
                Button.class);
        this.commitView = view;
        view.setOnClickListener(new MatchBetClickListener5(this, target));
        // The sure button exists only for clicks, so it is kept here but never assigned to the
        // dialog.
        this.sureView = Utils.findRequiredView(source, R.id.match_guess_bet_sure_btn, "method 'onClick'");
        this.sureView.setOnClickListener(new MatchBetClickListener6(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchGuessBetDialog target = this.target;
        // target is cleared on the first call, so reaching this branch means unbind has already
        // run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mLevelIv = null;
            target.mPriceTv = null;
            target.mBetScoreTv = null;
            target.mInputEdt = null;
            target.mScore1Tv = null;
            target.mScore2Tv = null;
            target.mScore3Tv = null;
            target.mOtherTv = null;
            target.mMatchTv = null;
            target.mInputLayout = null;
            target.mScoreLayout = null;
            target.mCommitBtn = null;
            // Listeners are removed before the references are dropped, so the views no longer
            // point back to the dialog.
            this.score1View.setOnClickListener(null);
            this.score1View = null;
            this.score2View.setOnClickListener(null);
            this.score2View = null;
            this.score3View.setOnClickListener(null);
            this.score3View = null;
            this.otherView.setOnClickListener(null);
            this.otherView = null;
            this.commitView.setOnClickListener(null);
            this.commitView = null;
            this.sureView.setOnClickListener(null);
            this.sureView = null;
        }
    }
}
