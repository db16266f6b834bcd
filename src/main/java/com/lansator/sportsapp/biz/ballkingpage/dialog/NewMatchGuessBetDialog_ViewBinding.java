/*
 * ButterKnife-style binding for NewMatchGuessBetDialog. The constructor looks up each annotated
 * view by id and assigns it to the dialog's fields. It also attaches a debouncing listener,
 * forwarding to the dialog's onClick, to six views: the three presets, "other", commit and sure.
 * It keeps those six views so that unbind can detach their listeners, and unbind also clears the
 * dialog's fields, throwing if it is called a second time.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class NewMatchGuessBetDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings have already been cleared.
     */
    private NewMatchGuessBetDialog target;

    /**
     * Each of these views is kept only so that unbind can remove its click listener.
     */
    private View score1View;
    private View score2View;
    private View score3View;
    private View otherView;
    private View commitView;
    private View sureView;

    @UiThread
    public NewMatchGuessBetDialog_ViewBinding(final NewMatchGuessBetDialog target, View source) {
        this.target = target;

        View view;
        // The required lookup throws if the id is absent or the view has the wrong type; the
        // quoted description is used in that error message.
        target.mLevelIv = Utils.findRequiredViewAsType(source, R.id.match_guess_level_iv, "field 'mLevelIv'", ImageView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.match_guess_price_tv, "field 'mPriceTv'", TextView.class);
        target.mBetScoreTv = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_score_tv, "field 'mBetScoreTv'", TextView.class);
        target.mInputEdt = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_input_edt, "field 'mInputEdt'", EditText.class);
        // Clickable views are fetched as plain Views first and then cast, so the same reference
        // can both fill the field and receive the listener.
        view = Utils.findRequiredView(source, R.id.match_guess_bet_score1_tv, "field 'mScore1Tv' and method 'onClick'");
        target.mScore1Tv = Utils.castView(view, R.id.match_guess_bet_score1_tv, "field 'mScore1Tv'", TextView.class);
        score1View = view;
        // The debouncing listener drops rapid repeat taps and forwards each accepted one to the
        // dialog's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_guess_bet_score2_tv, "field 'mScore2Tv' and method 'onClick'");
        target.mScore2Tv = Utils.castView(view, R.id.match_guess_bet_score2_tv, "field 'mScore2Tv'", TextView.class);
        score2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_guess_bet_score3_tv, "field 'mScore3Tv' and method 'onClick'");
        target.mScore3Tv = Utils.castView(view, R.id.match_guess_bet_score3_tv, "field 'mScore3Tv'", TextView.class);
        score3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.match_guess_bet_other_tv, "field 'mOtherTv' and method 'onClick'");
        target.mOtherTv = Utils.castView(view, R.id.match_guess_bet_other_tv, "field 'mOtherTv'", TextView.class);
        otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMatchTv = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_match_tv, "field 'mMatchTv'", TextView.class);
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_input_layout, "field 'mInputLayout'", LinearLayout.class);
        target.mScoreLayout = Utils.findRequiredViewAsType(source, R.id.match_guess_bet_score_layout, "field 'mScoreLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.match_guess_bet_commit_btn, "field 'mCommitBtn' and method 'onClick'");
        target.mCommitBtn = Utils.castView(view, R.id.match_guess_bet_commit_btn, "field 'mCommitBtn'", Button.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mInfoEdt = Utils.findRequiredViewAsType(source, R.id.info_edt, "field 'mInfoEdt'", EditText.class);
        target.mQuickLl = Utils.findRequiredViewAsType(source, R.id.quick_ll, "field 'mQuickLl'", LinearLayout.class);
        // The sure button has no field on the dialog; sureView is its only reference here.
        view = Utils.findRequiredView(source, R.id.match_guess_bet_sure_btn, "method 'onClick'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        NewMatchGuessBetDialog target = this.target;
        // A second unbind fails here before touching anything, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so any later call is rejected even if
        // something below throws.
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
        target.mInfoEdt = null;
        target.mQuickLl = null;

        // Removing the listeners stops these views from forwarding clicks to a dialog whose fields
        // are now null.
        score1View.setOnClickListener(null);
        score1View = null;
        score2View.setOnClickListener(null);
        score2View = null;
        score3View.setOnClickListener(null);
        score3View = null;
        otherView.setOnClickListener(null);
        otherView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
