package com.lansator.sportsapp.biz.actuarypage.bigindextab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of OddsTrendLotteryAdapter.HandicapHolder: the views, resources and click handlers its annotations name.
 */
public class OddsTrendLotteryAdapter$HandicapHolder_ViewBinding implements Unbinder {
  private OddsTrendLotteryAdapter.HandicapHolder target;

  @UiThread
  public OddsTrendLotteryAdapter$HandicapHolder_ViewBinding(final OddsTrendLotteryAdapter.HandicapHolder target, View source) {
    this.target = target;
    target.titleOption1Tv = Utils.findRequiredViewAsType(source, 2131429008, "field 'titleOption1Tv'", TextView.class);
    target.titleOption2Tv = Utils.findRequiredViewAsType(source, 2131429009, "field 'titleOption2Tv'", TextView.class);
    target.titleOption3Tv = Utils.findRequiredViewAsType(source, 2131429010, "field 'titleOption3Tv'", TextView.class);
    target.startTitleTv = Utils.findRequiredViewAsType(source, 2131429007, "field 'startTitleTv'", TextView.class);
    target.startOption1Tv = Utils.findRequiredViewAsType(source, 2131429004, "field 'startOption1Tv'", TextView.class);
    target.startOption2Tv = Utils.findRequiredViewAsType(source, 2131429005, "field 'startOption2Tv'", TextView.class);
    target.startOption3Tv = Utils.findRequiredViewAsType(source, 2131429006, "field 'startOption3Tv'", TextView.class);
    target.nowTitleTv = Utils.findRequiredViewAsType(source, 2131429003, "field 'nowTitleTv'", TextView.class);
    target.nowOption1Tv = Utils.findRequiredViewAsType(source, 2131429000, "field 'nowOption1Tv'", TextView.class);
    target.nowOption2Tv = Utils.findRequiredViewAsType(source, 2131429001, "field 'nowOption2Tv'", TextView.class);
    target.nowOption3Tv = Utils.findRequiredViewAsType(source, 2131429002, "field 'nowOption3Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OddsTrendLotteryAdapter.HandicapHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleOption1Tv = null;
    target.titleOption2Tv = null;
    target.titleOption3Tv = null;
    target.startTitleTv = null;
    target.startOption1Tv = null;
    target.startOption2Tv = null;
    target.startOption3Tv = null;
    target.nowTitleTv = null;
    target.nowOption1Tv = null;
    target.nowOption2Tv = null;
    target.nowOption3Tv = null;
  }
}
