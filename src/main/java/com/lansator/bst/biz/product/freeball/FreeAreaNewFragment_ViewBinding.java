package com.lansator.bst.biz.product.freeball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of FreeAreaNewFragment: the views, resources and click handlers its annotations name.
 */
public class FreeAreaNewFragment_ViewBinding implements Unbinder {
  private FreeAreaNewFragment target;

  @UiThread
  public FreeAreaNewFragment_ViewBinding(final FreeAreaNewFragment target, View source) {
    this.target = target;
    target.FreeRecyclerView = Utils.findRequiredViewAsType(source, R.id.freeRecyclerView, "field 'FreeRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeAreaNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FreeRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
