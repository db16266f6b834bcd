package com.lansator.sportsapp.biz.actuarypage.bigindextab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of OddsTrendLotteryAdapter.HeaderHolder: the views, resources and click handlers its annotations name.
 */
public class OddsTrendLotteryAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private OddsTrendLotteryAdapter.HeaderHolder target;

  @UiThread
  public OddsTrendLotteryAdapter$HeaderHolder_ViewBinding(final OddsTrendLotteryAdapter.HeaderHolder target, View source) {
    this.target = target;
    target.timeTv = Utils.findRequiredViewAsType(source, 2131430486, "field 'timeTv'", TextView.class);
    target.leagueTv = Utils.findRequiredViewAsType(source, 2131430482, "field 'leagueTv'", TextView.class);
    target.hostTv = Utils.findRequiredViewAsType(source, 2131430481, "field 'hostTv'", TextView.class);
    target.againstTv = Utils.findRequiredViewAsType(source, 2131430480, "field 'againstTv'", TextView.class);
    target.topTypeNameTv = Utils.findRequiredViewAsType(source, 2131430500, "field 'topTypeNameTv'", TextView.class);
    target.topColumn1Tv = Utils.findRequiredViewAsType(source, 2131430493, "field 'topColumn1Tv'", TextView.class);
    target.topColumn2Tv = Utils.findRequiredViewAsType(source, 2131430494, "field 'topColumn2Tv'", TextView.class);
    target.topColumn3Tv = Utils.findRequiredViewAsType(source, 2131430495, "field 'topColumn3Tv'", TextView.class);
    target.optionLayout = Utils.findRequiredViewAsType(source, 2131430499, "field 'optionLayout'", LinearLayout.class);
    target.option1Tv = Utils.findRequiredViewAsType(source, 2131430497, "field 'option1Tv'", TextView.class);
    target.option2Tv = Utils.findRequiredViewAsType(source, 2131430498, "field 'option2Tv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, 2131430496, "field 'topLayout'", RelativeLayout.class);
    target.mLeftDivider = Utils.findRequiredView(source, 2131430483, "field 'mLeftDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OddsTrendLotteryAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.leagueTv = null;
    target.hostTv = null;
    target.againstTv = null;
    target.topTypeNameTv = null;
    target.topColumn1Tv = null;
    target.topColumn2Tv = null;
    target.topColumn3Tv = null;
    target.optionLayout = null;
    target.option1Tv = null;
    target.option2Tv = null;
    target.topLayout = null;
    target.mLeftDivider = null;
  }
}
