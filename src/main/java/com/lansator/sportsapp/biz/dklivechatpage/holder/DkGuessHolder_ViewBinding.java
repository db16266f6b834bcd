/*
 * Connects DkGuessHolder's view fields to the views under a source view and sends taps on the
 * betting card's close button to the holder's onClick through GuessClickListener. unbind undoes
 * all of it and can run only once per binding.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class DkGuessHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are gone.
     */
    private DkGuessHolder target;

    /**
     * Kept so that unbind can remove the close button's click listener.
     */
    private View view2131427779;

    @UiThread
    public DkGuessHolder_ViewBinding(final DkGuessHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has the wrong type, so the layout
        // must hold every one of these views.
        target.mGuessQuestionTv = Utils.findRequiredViewAsType(source, R.id.guess_question_tv, "field 'mGuessQuestionTv'", TextView.class);
        target.mGuessSelectionRv = Utils.findRequiredViewAsType(source, R.id.guess_selection_rv, "field 'mGuessSelectionRv'", RecyclerView.class);
        target.mGuessCounterTv = Utils.findRequiredViewAsType(source, R.id.guess_counter_tv, "field 'mGuessCounterTv'", TextView.class);
        target.mQuestionGuessLayout = Utils.findRequiredViewAsType(source, R.id.question_guess_layout, "field 'mQuestionGuessLayout'", LinearLayout.class);
        target.mBkMatchTv = Utils.findRequiredViewAsType(source, R.id.bk_guess_match_tv, "field 'mBkMatchTv'", TextView.class);
        target.mBkLeftTeamTv = Utils.findRequiredViewAsType(source, R.id.bk_guess_left_team_tv, "field 'mBkLeftTeamTv'", TextView.class);
        target.mBkLeftImgIv = Utils.findRequiredViewAsType(source, R.id.bk_guess_left_img_iv, "field 'mBkLeftImgIv'", ImageView.class);
        target.mBkRightImgIv = Utils.findRequiredViewAsType(source, R.id.bk_guess_right_img_iv, "field 'mBkRightImgIv'", ImageView.class);
        target.mBkRightTeamTv = Utils.findRequiredViewAsType(source, R.id.bk_guess_right_team_tv, "field 'mBkRightTeamTv'", TextView.class);
        target.mBkDrawOddsTv = Utils.findRequiredViewAsType(source, R.id.bk_guess_draw_odds_tv, "field 'mBkDrawOddsTv'", TextView.class);
        target.mBkLeftOddsTv = Utils.findRequiredViewAsType(source, R.id.bk_guess_left_odds_tv, "field 'mBkLeftOddsTv'", TextView.class);
        target.mBkRightOddsTv = Utils.findRequiredViewAsType(source, R.id.bk_guess_right_odds_tv, "field 'mBkRightOddsTv'", TextView.class);
        target.mBkLayout = Utils.findRequiredViewAsType(source, R.id.bk_guess_layout, "field 'mBkLayout'", RelativeLayout.class);
        target.mResultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'mResultLayout'", LinearLayout.class);
        target.mResultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'mResultTv'", TextView.class);
        // The close button is looked up as a plain View, because only its click is needed.
        view2131427779 = Utils.findRequiredView(source, R.id.bk_guess_close_btn, "method 'onClick'");
        // GuessClickListener gets both this binding and the holder; what it calls is set in that
        // class.
        view2131427779.setOnClickListener(new GuessClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        DkGuessHolder target = this.target;
        // A second unbind throws here, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind fails at the check above.
        this.target = null;

        target.mGuessQuestionTv = null;
        target.mGuessSelectionRv = null;
        target.mGuessCounterTv = null;
        target.mQuestionGuessLayout = null;
        target.mBkMatchTv = null;
        target.mBkLeftTeamTv = null;
        target.mBkLeftImgIv = null;
        target.mBkRightImgIv = null;
        target.mBkRightTeamTv = null;
        target.mBkDrawOddsTv = null;
        target.mBkLeftOddsTv = null;
        target.mBkRightOddsTv = null;
        target.mBkLayout = null;
        target.mResultLayout = null;
        target.mResultTv = null;

        // The listener is detached before the reference is dropped so the button no longer holds
        // the holder.
        view2131427779.setOnClickListener(null);
        view2131427779 = null;
    }
}
