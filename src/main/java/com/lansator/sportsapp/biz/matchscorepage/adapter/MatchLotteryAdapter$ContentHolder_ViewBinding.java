package com.lansator.sportsapp.biz.matchscorepage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of MatchLotteryAdapter.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class MatchLotteryAdapter$ContentHolder_ViewBinding implements Unbinder {
  private MatchLotteryAdapter.ContentHolder target;

  @UiThread
  public MatchLotteryAdapter$ContentHolder_ViewBinding(final MatchLotteryAdapter.ContentHolder target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R2.id.item_root_layout, "field 'contentLayout'", LinearLayout.class);
    target.indicatorView = Utils.findRequiredView(source, R2.id.indicator_view, "field 'indicatorView'");
    target.companyTv = Utils.findRequiredViewAsType(source, R2.id.company_tv, "field 'companyTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R2.id.start_tv, "field 'startTv'", TextView.class);
    target.startOption1Tv = Utils.findRequiredViewAsType(source, R2.id.start_option_one_tv, "field 'startOption1Tv'", TextView.class);
    target.startOption2Tv = Utils.findRequiredViewAsType(source, R2.id.start_option_two_tv, "field 'startOption2Tv'", TextView.class);
    target.startOption3Tv = Utils.findRequiredViewAsType(source, R2.id.start_option_three_tv, "field 'startOption3Tv'", TextView.class);
    target.nowTv = Utils.findRequiredViewAsType(source, R2.id.now_tv, "field 'nowTv'", TextView.class);
    target.nowOption1Tv = Utils.findRequiredViewAsType(source, R2.id.now_option_one_tv, "field 'nowOption1Tv'", TextView.class);
    target.nowOption2Tv = Utils.findRequiredViewAsType(source, R2.id.now_option_two_tv, "field 'nowOption2Tv'", TextView.class);
    target.nowOption3Tv = Utils.findRequiredViewAsType(source, R2.id.now_option_three_tv, "field 'nowOption3Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchLotteryAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.indicatorView = null;
    target.companyTv = null;
    target.startTv = null;
    target.startOption1Tv = null;
    target.startOption2Tv = null;
    target.startOption3Tv = null;
    target.nowTv = null;
    target.nowOption1Tv = null;
    target.nowOption2Tv = null;
    target.nowOption3Tv = null;
  }
}
