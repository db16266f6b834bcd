/*
 * Wires BetDialogFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it into the fragment's fields, and attaches debounced listeners that all route into
 * target.onClick. The six clickable views are also kept in this binding's own fields so that
 * unbind can detach their listeners later. unbind works only once: it clears the fragment's view
 * fields, removes the listeners and drops every reference so the views can be collected.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class BetDialogFragment_ViewBinding implements Unbinder {
    private BetDialogFragment target;

    /**
     * Must run on the UI thread after source is inflated; a missing id or a wrong view type throws
     * at once, and the quoted description names the field in the error.
     */
    @UiThread
    public BetDialogFragment_ViewBinding(BetDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.match_guess_bet_minus_tv, "field 'mMinusTv' and method 'onClick'");
        target.mMinusTv = Utils.castView(view, R.id.match_guess_bet_minus_tv, "field 'mMinusTv'", Button.class);
        // Keeping the raw view here is what lets unbind remove this listener even after the
        // fragment's field has been nulled.
        this.minusView = view;
        // Debounced, so a second tap that arrives before the first has been dispatched is dropped
        // rather than calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The score view and the two views bound at the end are fields only, with no click
        // handling, so they need no entry in the retained views below.
        target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_score_tv, "field 'mScoreTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.match_guess_bet_plus_tv, "field 'mPlusTv' and method 'onClick'");
        target.mPlusTv = Utils.castView(view, R.id.match_guess_bet_plus_tv, "field 'mPlusTv'", Button.class);
        this.plusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_guess_bet_score1_tv, "field 'mScore1Tv' and method 'onClick'");
        target.mScore1Tv = Utils.castView(view, R.id.match_guess_bet_score1_tv, "field 'mScore1Tv'", TextView.class);
        this.score1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_guess_bet_score2_tv, "field 'mScore2Tv' and method 'onClick'");
        target.mScore2Tv = Utils.castView(view, R.id.match_guess_bet_score2_tv, "field 'mScore2Tv'", TextView.class);
        this.score2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_guess_bet_score3_tv, "field 'mScore3Tv' and method 'onClick'");
        target.mScore3Tv = Utils.castView(view, R.id.match_guess_bet_score3_tv, "field 'mScore3Tv'", TextView.class);
        this.score3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_guess_bet_commit_btn, "field 'mCommitBtn' and method 'onClick'");
        target.mCommitBtn = Utils.castView(view, R.id.match_guess_bet_commit_btn, "field 'mCommitBtn'", Button.class);
        this.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLevelIv = Utils.findRequiredViewAsType(source, R.id.match_guess_level_iv, "field 'mLevelIv'", ImageView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.match_guess_price_tv, "field 'mPriceTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BetDialogFragment bindTarget = target;
        // A second unbind finds target already null and fails loudly instead of touching views
        // that were already cleared.
        if (bindTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that any repeated call is caught by the check above.
        target = null;

        bindTarget.mMinusTv = null;
        bindTarget.mScoreTv = null;
        bindTarget.mPlusTv = null;
        bindTarget.mScore1Tv = null;
        bindTarget.mScore2Tv = null;
        bindTarget.mScore3Tv = null;
        bindTarget.mCommitBtn = null;
        bindTarget.mLevelIv = null;
        bindTarget.mPriceTv = null;

        // Listeners are detached before the references are dropped because each anonymous listener
        // captures target and would otherwise keep the fragment reachable from its views.
        this.minusView.setOnClickListener(null);
        this.minusView = null;
        this.plusView.setOnClickListener(null);
        this.plusView = null;
        this.score1View.setOnClickListener(null);
        this.score1View = null;
        this.score2View.setOnClickListener(null);
        this.score2View = null;
        this.score3View.setOnClickListener(null);
        this.score3View = null;
        this.commitView.setOnClickListener(null);
        this.commitView = null;
    }

    /**
     * Clickable views retained only so unbind can reach them; views without a listener need no
     * entry here.
     */
    private View minusView;
    private View plusView;
    private View score1View;
    private View score2View;
    private View score3View;
    private View commitView;
}
