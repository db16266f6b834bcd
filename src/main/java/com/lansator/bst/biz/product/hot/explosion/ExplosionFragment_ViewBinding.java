package com.lansator.bst.biz.product.hot.explosion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;

/**
 * ButterKnife binding of ExplosionFragment: the views, resources and click handlers its annotations name.
 */
public class ExplosionFragment_ViewBinding implements Unbinder {
  private ExplosionFragment target;

  @UiThread
  public ExplosionFragment_ViewBinding(final ExplosionFragment target, View source) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.mMultipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.hot_tv = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'hot_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplosionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.hot_tv = null;
  }
}
