package com.lansator.sportsapp.biz.ballkingpage.rankpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

/**
 * ButterKnife binding of BallRankActivity: the views, resources and click handlers its annotations name.
 */
public class BallRankActivity_ViewBinding implements Unbinder {
  private BallRankActivity target;

  @UiThread
  public BallRankActivity_ViewBinding(final BallRankActivity target, View source) {
    this.target = target;

    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.mTabStrip, "field 'mTabStrip'", PagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
    target.mTabStrip = null;
  }
}
