package com.lansator.sportsapp.biz.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of LiveListActivity: the views, resources and click handlers its annotations name.
 */
public class LiveListActivity_ViewBinding implements Unbinder {
  private LiveListActivity target;

  @UiThread
  public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.reBack = Utils.findRequiredViewAsType(source, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    target.liTitle = Utils.findRequiredViewAsType(source, R.id.li_title, "field 'liTitle'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.reBack = null;
    target.liTitle = null;
    target.mViewPager = null;
  }
}
