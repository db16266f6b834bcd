package com.lansator.sportsapp.biz.homepage.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of HomePageDataFragment: the views, resources and click handlers its annotations name.
 */
public class HomePageDataFragment_ViewBinding implements Unbinder {
  private HomePageDataFragment target;

  @UiThread
  public HomePageDataFragment_ViewBinding(final HomePageDataFragment target, View source) {
    this.target = target;
    target.ViewPager_data = Utils.findRequiredViewAsType(source, R.id.ViewPager_data, "field 'ViewPager_data'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ViewPager_data = null;
    target.tablayout = null;
  }
}
