package com.lansator.sportsapp.biz.bstpage.guessingbst;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of guessingActivity: the views, resources and click handlers its annotations name.
 */
public class guessingActivity_ViewBinding implements Unbinder {
  private guessingActivity target;

  @UiThread
  public guessingActivity_ViewBinding(final guessingActivity target, View source) {
    this.target = target;

    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", CustomViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    guessingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
    target.tablayout = null;
  }
}
