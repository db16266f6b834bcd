/*
 * Binds FreeBallUserHomePageActivity's six annotated fields to views under the given root and
 * routes back-view clicks to its OnClick method. The typed lookups throw if an id is missing or
 * the view has another class, so the layout must provide all seven ids. unbind undoes every
 * assignment and may be called only once.
 */
package com.lansator.bst.biz.product.freeball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.MultipleStatusView;

public class FreeBallUserHomePageActivity_ViewBinding implements Unbinder {
  private FreeBallUserHomePageActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity holds no field for this view.
   */
  private View backView;

  @UiThread
  public FreeBallUserHomePageActivity_ViewBinding(FreeBallUserHomePageActivity target) {
    // Searching from the decor view covers the whole window content that setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeBallUserHomePageActivity_ViewBinding(final FreeBallUserHomePageActivity target,
      View source) {
    this.target = target;

    View view;
    target.top_view = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'top_view'", RelativeLayout.class);
    target.mFreeballRecyclerView = Utils.findRequiredViewAsType(source, R.id.freeball_recyclerview, "field 'mFreeballRecyclerView'", RecyclerView.class);
    target.user_center_haed = Utils.findRequiredViewAsType(source, R.id.user_center_haed, "field 'user_center_haed'", CircleImageView.class);
    target.user_home_name = Utils.findRequiredViewAsType(source, R.id.user_home_name, "field 'user_home_name'", TextView.class);
    target.expert_desc_tv = Utils.findRequiredViewAsType(source, R.id.expert_desc_tv, "field 'expert_desc_tv'", TextView.class);
    target.freeball_MultipleStatusView = Utils.findRequiredViewAsType(source, R.id.freeball_MultipleStatusView, "field 'freeball_MultipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.back_ivew, "method 'OnClick'");
    backView = view;
    // Further clicks are dropped until a task posted to the main thread has run, so a burst of
    // taps calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeBallUserHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields makes any later use of them throw NullPointerException rather
    // than reach detached views.
    target.top_view = null;
    target.mFreeballRecyclerView = null;
    target.user_center_haed = null;
    target.user_home_name = null;
    target.expert_desc_tv = null;
    target.freeball_MultipleStatusView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
