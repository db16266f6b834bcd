/*
 * Fills the toolbar, tab strip and pager fields of ExpertRankActivity from its view by id, failing
 * with a message naming the field if one is missing or has the wrong type; unbind sets them back
 * to null.
 */
package com.lansator.course.biz.product.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class ExpertRankActivity_ViewBinding<T extends ExpertRankActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertRankActivity_ViewBinding(T target, View view) {
    this.target = target;

    // The constructor runs from ButterKnife.bind in onCreate, so setContentView must come first
    // for these ids to exist.
    target.mToolBar = Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mTapStrip = Utils.findRequiredViewAsType(view, R.id.tap_strip, "field 'mTapStrip'", PagerSlidingTabStrip.class);
    target.mContentVp = Utils.findRequiredViewAsType(view, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mTapStrip = null;
    target.mContentVp = null;

    this.target = null;
  }
}
