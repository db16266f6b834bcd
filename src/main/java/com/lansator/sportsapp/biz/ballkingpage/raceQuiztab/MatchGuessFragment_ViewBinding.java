/*
 * Fills MatchGuessFragment's bound fields from an inflated layout: the constructor looks up each
 * required view by id, casts it and stores it, and attaches click listener objects to the lottery
 * and league text views. unbind reverses this by nulling the fields and detaching those listeners,
 * and it may run only once per instance.
 */
package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class MatchGuessFragment_ViewBinding implements Unbinder {
  private MatchGuessFragment target;

  /**
   * Kept only so unbind can remove the click listeners attached to these two views.
   */
  private View view2131430080;
  private View view2131430071;

  @UiThread
  public MatchGuessFragment_ViewBinding(final MatchGuessFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.match_guess_lottery_tv, "field 'mLotteryTv' and method 'onClick'");
    target.mLotteryTv = Utils.castView(view, R.id.match_guess_lottery_tv, "field 'mLotteryTv'", TextView.class);
    view2131430080 = view;
    view.setOnClickListener(new MatchGuessBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.match_guess_league_tv, "field 'mLeagueTv' and method 'onClick'");
    target.mLeagueTv = Utils.castView(view, R.id.match_guess_league_tv, "field 'mLeagueTv'", TextView.class);
    view2131430071 = view;
    view.setOnClickListener(new MatchGuessSecondClickListener(this, target));
    // The remaining views get no listeners and are only looked up and cast.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.match_guess_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.match_guess_divider_view, "field 'mDividerView'");
    target.mListTitleLayout = Utils.findRequiredViewAsType(source, R.id.match_guess_title_ll_bg, "field 'mListTitleLayout'", LinearLayout.class);
    target.mListTitleTv = Utils.findRequiredViewAsType(source, R.id.match_guess_title_tv, "field 'mListTitleTv'", TextView.class);
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.float_layout, "field 'mFloatLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchGuessFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLotteryTv = null;
    target.mLeagueTv = null;
    target.mRecyclerView = null;
    target.mDividerView = null;
    target.mListTitleLayout = null;
    target.mListTitleTv = null;
    target.mFloatLayout = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the fragment.
    view2131430080.setOnClickListener(null);
    view2131430080 = null;
    view2131430071.setOnClickListener(null);
    view2131430071 = null;
  }
}
