/*
 * Connects GuessBetFragment to its inflated layout: the constructor looks up each required view by
 * ID, stores it in the fragment's matching field, and puts a debounced click listener on six of
 * them that calls the fragment's onViewClicked. unbind reverses this, clearing every field and
 * listener so the fragment no longer holds views after its layout is gone. The binding may be
 * unbound only once, and the six clickable views are kept here so unbind can detach their
 * listeners.
 */
package com.lansator.bst.biz.ballking.guess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class GuessBetFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value marks the binding as already
     * cleared.
     */
    private GuessBetFragment target;

    /**
     * Clickable views, kept so unbind can remove the listeners it attached even after the
     * fragment's own fields are nulled.
     */
    private View betSureBtnView;
    private View score1TvView;
    private View score2TvView;
    private View score3TvView;
    private View otherTvView;
    private View commitBtnView;

    @UiThread
    public GuessBetFragment_ViewBinding(final GuessBetFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the ID is missing from the layout or the view has the wrong class;
        // the quoted text names the field for that error message.
        target.mInfoEdt = Utils.findRequiredViewAsType(source, R.id.info_edt, "field 'mInfoEdt'", EditText.class);
        target.mQuickInputTv = Utils.findRequiredViewAsType(source, R.id.quick_input_tv, "field 'mQuickInputTv'", TextView.class);
        target.mQuickLl = Utils.findRequiredViewAsType(source, R.id.quick_ll, "field 'mQuickLl'", LinearLayout.class);
        target.mLevelIv = Utils.findRequiredViewAsType(source, R.id.match_guess_level_iv, "field 'mLevelIv'", ImageView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.match_guess_price_tv, "field 'mPriceTv'", TextView.class);
        target.mBetScoreTv = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_score_tv, "field 'mBetScoreTv'", TextView.class);
        // For clickable views the view is fetched untyped first, cast into the field, stored
        // locally, and then given its listener.
        view = Utils.findRequiredView(source, R.id.match_guess_bet_sure_btn, "field 'mBetSureBtn' and method 'onViewClicked'");
        target.mBetSureBtn = Utils.castView(view, R.id.match_guess_bet_sure_btn, "field 'mBetSureBtn'", Button.class);
        betSureBtnView = view;
        // The listener passes the clicked view on, so one onViewClicked handles all six clickable
        // views, given the view that was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBetLl = Utils.findRequiredViewAsType(source, R.id.guess_view_layout, "field 'mBetLl'", LinearLayout.class);
        target.mInputEdt = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_input_edt, "field 'mInputEdt'", EditText.class);
        // The three score views and the other option share the same handler as the confirm button.
        view = Utils.findRequiredView(source, R.id.match_guess_bet_score1_tv, "field 'mScore1Tv' and method 'onViewClicked'");
        target.mScore1Tv = Utils.castView(view, R.id.match_guess_bet_score1_tv, "field 'mScore1Tv'", TextView.class);
        score1TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_guess_bet_score2_tv, "field 'mScore2Tv' and method 'onViewClicked'");
        target.mScore2Tv = Utils.castView(view, R.id.match_guess_bet_score2_tv, "field 'mScore2Tv'", TextView.class);
        score2TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_guess_bet_score3_tv, "field 'mScore3Tv' and method 'onViewClicked'");
        target.mScore3Tv = Utils.castView(view, R.id.match_guess_bet_score3_tv, "field 'mScore3Tv'", TextView.class);
        score3TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_guess_bet_other_tv, "field 'mOtherTv' and method 'onViewClicked'");
        target.mOtherTv = Utils.castView(view, R.id.match_guess_bet_other_tv, "field 'mOtherTv'", TextView.class);
        otherTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMatchTv = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_match_tv, "field 'mMatchTv'", TextView.class);
        target.mSelectionListTv = Utils.findRequiredViewAsType(source, R.id.selection_list_tv, "field 'mSelectionListTv'", TextView.class);
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_input_layout, "field 'mInputLayout'", LinearLayout.class);
        target.mScoreLayout = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_score_layout, "field 'mScoreLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.match_guess_bet_commit_btn, "field 'mCommitBtn' and method 'onViewClicked'");
        target.mCommitBtn = Utils.castView(view, R.id.match_guess_bet_commit_btn, "field 'mCommitBtn'", Button.class);
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mInputTipsTv = Utils.findRequiredViewAsType(source, R.id.input_tips_tv, "field 'mInputTipsTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local before nulling the field lets the rest of the method clear
        // the fragment's fields while any later call sees null and fails.
        GuessBetFragment target = this.target;
        if (target == null) {
            // A second unbind throws rather than silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor assigned is nulled here, matching the constructor's list one
        // for one.
        target.mInfoEdt = null;
        target.mQuickInputTv = null;
        target.mQuickLl = null;
        target.mLevelIv = null;
        target.mPriceTv = null;
        target.mBetScoreTv = null;
        target.mBetSureBtn = null;
        target.mBetLl = null;
        target.mInputEdt = null;
        target.mScore1Tv = null;
        target.mScore2Tv = null;
        target.mScore3Tv = null;
        target.mOtherTv = null;
        target.mMatchTv = null;
        target.mSelectionListTv = null;
        target.mInputLayout = null;
        target.mScoreLayout = null;
        target.mCommitBtn = null;
        target.mInputTipsTv = null;

        // Listeners are removed from the kept views because each anonymous listener holds the
        // fragment; a view that outlived the binding would otherwise still call into it.
        betSureBtnView.setOnClickListener(null);
        betSureBtnView = null;
        score1TvView.setOnClickListener(null);
        score1TvView = null;
        score2TvView.setOnClickListener(null);
        score2TvView = null;
        score3TvView.setOnClickListener(null);
        score3TvView = null;
        otherTvView.setOnClickListener(null);
        otherTvView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
