/*
 * Binds the views of UserAccountActivity. The constructor looks up each required view by id,
 * assigns it to the activity's fields and attaches debounced click listeners to the back and
 * take-money views, both calling target.onClick. unbind reverses this by clearing those fields and
 * listeners, and it can run only once per binding. The one-argument constructor searches from the
 * window's decor view, so the activity's content must already be set.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;

public class UserAccountActivity_ViewBinding implements Unbinder {
  private UserAccountActivity target;

  private View backIvView;

  private View takeMoneyTvView;

  @UiThread
  public UserAccountActivity_ViewBinding(UserAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAccountActivity_ViewBinding(final UserAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field or
    // method in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The raw view is kept so that unbind can remove its click listener.
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IRecyclerView.class);
    target.todayIncomeTv = Utils.findRequiredViewAsType(source, R.id.today_income_tv, "field 'todayIncomeTv'", TextView.class);
    target.totalIncomeTv = Utils.findRequiredViewAsType(source, R.id.total_income_tv, "field 'totalIncomeTv'", TextView.class);
    // take_money_tv has no field on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.take_money_tv, "method 'onClick'");
    takeMoneyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAccountActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backIv = null;
    target.rootLl = null;
    target.recyclerView = null;
    target.todayIncomeTv = null;
    target.totalIncomeTv = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    takeMoneyTvView.setOnClickListener(null);
    takeMoneyTvView = null;
  }
}
