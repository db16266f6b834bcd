/*
 * Connects BetSelectScoreDialog's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each view by id in source and stores it in the matching dialog
 * field. Missing views and wrong types are reported through Utils with the quoted field
 * description. The six clickable views are also kept here and given listener objects built from
 * this binding and the dialog. unbind undoes all of it: it clears the dialog's fields, detaches
 * and drops the listeners, and throws on a second call.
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
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class BetSelectScoreDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BetSelectScoreDialog target;

  /**
   * The clickable views are kept in this binding because unbind clears the dialog's own fields,
   * and these references are still needed to detach the listeners afterwards.
   */
  private View betSureView;

  private View score1View;

  private View score2View;

  private View score3View;

  private View otherView;

  private View betCommitView;

  @UiThread
  public BetSelectScoreDialog_ViewBinding(final BetSelectScoreDialog target, View source) {
    this.target = target;

    // Reused for each clickable view so the same instance is cast into the field, kept here and
    // given a listener.
    View view;
    target.mLevelIv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'mLevelIv'", ImageView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mBetScoreTv = Utils.findRequiredViewAsType(source, R.id.bet_score_tv, "field 'mBetScoreTv'", TextView.class);
    target.mGetScoreTitleTv = Utils.findRequiredViewAsType(source, R.id.get_score_title_tv, "field 'mGetScoreTitleTv'", TextView.class);
    target.mGetScoreTv = Utils.findRequiredViewAsType(source, R.id.get_score_tv, "field 'mGetScoreTv'", TextView.class);
    target.mInputEdt = Utils.findRequiredViewAsType(source, R.id.bet_input_edt, "field 'mInputEdt'", EditText.class);
    // The description names both the field and onViewClicked, so a missing view is reported for
    // both bindings.
    view = Utils.findRequiredView(source, R.id.bet_sure_btn, "field 'mBetSureBtn' and method 'onViewClicked'");
    target.mBetSureBtn = Utils.castView(view, R.id.bet_sure_btn, "field 'mBetSureBtn'", Button.class);
    betSureView = view;
    // The listener gets this binding and the target, and no longer refers to them after unbind
    // removes it.
    view.setOnClickListener(new BetSureClickListener(this, target));
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.bet_input_layout, "field 'mInputLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bet_score1_tv, "field 'mScore1Tv' and method 'onViewClicked'");
    target.mScore1Tv = Utils.castView(view, R.id.bet_score1_tv, "field 'mScore1Tv'", TextView.class);
    score1View = view;
    view.setOnClickListener(new Score1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bet_score2_tv, "field 'mScore2Tv' and method 'onViewClicked'");
    target.mScore2Tv = Utils.castView(view, R.id.bet_score2_tv, "field 'mScore2Tv'", TextView.class);
    score2View = view;
    view.setOnClickListener(new Score2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bet_score3_tv, "field 'mScore3Tv' and method 'onViewClicked'");
    target.mScore3Tv = Utils.castView(view, R.id.bet_score3_tv, "field 'mScore3Tv'", TextView.class);
    score3View = view;
    view.setOnClickListener(new Score3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bet_other_tv, "field 'mOtherTv' and method 'onViewClicked'");
    target.mOtherTv = Utils.castView(view, R.id.bet_other_tv, "field 'mOtherTv'", TextView.class);
    otherView = view;
    view.setOnClickListener(new OtherScoreClickListener(this, target));
    target.mScoreLayout = Utils.findRequiredViewAsType(source, R.id.bet_score_layout, "field 'mScoreLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bet_commit_btn, "field 'mBetCommitBtn' and method 'onViewClicked'");
    target.mBetCommitBtn = Utils.castView(view, R.id.bet_commit_btn, "field 'mBetCommitBtn'", Button.class);
    betCommitView = view;
    view.setOnClickListener(new BetCommitClickListener(this, target));
    target.mBetMatchTv = Utils.findRequiredViewAsType(source, R.id.bet_match_tv, "field 'mBetMatchTv'", TextView.class);
    target.mMyScoreTv = Utils.findRequiredViewAsType(source, R.id.my_score_tv, "field 'mMyScoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetSelectScoreDialog target = this.target;
    // Fails fast on a second unbind instead of clearing an already cleared dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the cleanup starts, so any later unbind call fails at
    // the check above.
    this.target = null;

    target.mLevelIv = null;
    target.mPriceTv = null;
    target.mBetScoreTv = null;
    target.mGetScoreTitleTv = null;
    target.mGetScoreTv = null;
    target.mInputEdt = null;
    target.mBetSureBtn = null;
    target.mInputLayout = null;
    target.mScore1Tv = null;
    target.mScore2Tv = null;
    target.mScore3Tv = null;
    target.mOtherTv = null;
    target.mScoreLayout = null;
    target.mBetCommitBtn = null;
    target.mBetMatchTv = null;
    target.mMyScoreTv = null;

    // Removing each listener keeps the views from holding on to this binding and the dialog after
    // unbind.
    betSureView.setOnClickListener(null);
    betSureView = null;
    score1View.setOnClickListener(null);
    score1View = null;
    score2View.setOnClickListener(null);
    score2View = null;
    score3View.setOnClickListener(null);
    score3View = null;
    otherView.setOnClickListener(null);
    otherView = null;
    betCommitView.setOnClickListener(null);
    betCommitView = null;
  }
}
