/*
 * Binds HomeMainFragment's bottomLayout field and its click handler to the inflated view, and
 * undoes both in unbind. The constructor looks up the layout by id, casts it, stores it on the
 * fragment and attaches a debounced click listener. unbind clears the field and listener and may
 * run only once per binding.
 */
package com.lansator.sportsapp.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.widget.HomeBottomLayout;

public class HomeMainFragment_ViewBinding implements Unbinder {
  private HomeMainFragment target;

  private View bottomLayoutView;

  @UiThread
  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming both the field and the click method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.home_bottom_layout, "field 'bottomLayout' and method 'onClick'");
    target.bottomLayout = Utils.castView(view, R.id.home_bottom_layout, "field 'bottomLayout'", HomeBottomLayout.class);
    bottomLayoutView = view;
    // Clicks anywhere on the bottom layout pass through the debounced listener to the fragment's
    // onClick.
    view.setOnClickListener(new HomeMainFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLayout = null;

    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
  }
}
