package com.lansator.bst.biz.home.user.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of UseCashFragment: the views, resources and click handlers its annotations name.
 */
public class UseCashFragment_ViewBinding implements Unbinder {
  private UseCashFragment target;

  @UiThread
  public UseCashFragment_ViewBinding(final UseCashFragment target, View source) {
    this.target = target;
    target.mCashRecyclerView = Utils.findRequiredViewAsType(source, R.id.mCashRecyclerView, "field 'mCashRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCashRecyclerView = null;
  }
}
