/*
 * Binds LotterySmallInvestActivity's views by hand. The constructor looks up the recycler view,
 * root layout and back button in the source view and attaches a NavBackClickListener, and unbind
 * reverses this. A second unbind throws, because target is cleared on the first call.
 */
package com.lansator.sportsapp.biz.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class LotterySmallInvestActivity_ViewBinding implements Unbinder {
  private LotterySmallInvestActivity target;

  private View backView;

  @UiThread
  public LotterySmallInvestActivity_ViewBinding(LotterySmallInvestActivity target) {
    // The one-argument form binds against the activity's window decor view, so each id is looked
    // up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotterySmallInvestActivity_ViewBinding(final LotterySmallInvestActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    // The findRequired helpers throw if the id is absent, naming the quoted field or method in the
    // message.
    view = Utils.findRequiredView(source, R.id.navigator_back_tv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new NavBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LotterySmallInvestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLl = null;

    // Removing the click listener drops the listener's references to this binding and the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
