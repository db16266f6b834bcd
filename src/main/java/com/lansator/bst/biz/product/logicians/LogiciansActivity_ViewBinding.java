/*
 * Binds LogiciansActivity's views and click handlers, and undoes that binding in unbind. The
 * constructor finds each required view in the source tree and assigns tab_layout, more_view and
 * view_pager on the target. It also installs debounced listeners on the more and back views, and
 * both route to the activity's onClick. The two clickable views are kept in fields so unbind can
 * detach their listeners.
 */
package com.lansator.bst.biz.product.logicians;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class LogiciansActivity_ViewBinding implements Unbinder {
  private LogiciansActivity target;

  private View moreView;

  private View backView;

  @UiThread
  public LogiciansActivity_ViewBinding(LogiciansActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogiciansActivity_ViewBinding(final LogiciansActivity target, View source) {
    this.target = target;

    View view;
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", PagerSlidingTabStrip.class);
    view = Utils.findRequiredView(source, R.id.more_view, "field 'more_view' and method 'onClick'");
    target.more_view = Utils.castView(view, R.id.more_view, "field 'more_view'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new MoreViewClickListener(this, target));
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new BackViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LogiciansActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.more_view = null;
    target.view_pager = null;

    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
