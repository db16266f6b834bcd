package com.lansator.bst.biz.homepage.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;

/**
 * ButterKnife binding of BallPassFragment: the views, resources and click handlers its annotations name.
 */
public class BallPassFragment_ViewBinding implements Unbinder {
  private BallPassFragment target;

  @UiThread
  public BallPassFragment_ViewBinding(final BallPassFragment target, View source) {
    this.target = target;
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.mMultipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.BallPassRecyclerView = Utils.findRequiredViewAsType(source, R.id.BallPassRecyclerView, "field 'BallPassRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultipleStatusView = null;
    target.BallPassRecyclerView = null;
  }
}
