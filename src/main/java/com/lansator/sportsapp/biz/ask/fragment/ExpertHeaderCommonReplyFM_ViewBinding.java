package com.lansator.sportsapp.biz.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleIndicator;

/**
 * ButterKnife binding of ExpertHeaderCommonReplyFM: the views, resources and click handlers its annotations name.
 */
public class ExpertHeaderCommonReplyFM_ViewBinding implements Unbinder {
  private ExpertHeaderCommonReplyFM target;

  @UiThread
  public ExpertHeaderCommonReplyFM_ViewBinding(final ExpertHeaderCommonReplyFM target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertHeaderCommonReplyFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
  }
}
