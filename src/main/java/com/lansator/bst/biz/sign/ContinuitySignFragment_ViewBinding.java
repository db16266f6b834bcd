package com.lansator.bst.biz.sign;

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
 * ButterKnife binding of ContinuitySignFragment: the views, resources and click handlers its annotations name.
 */
public class ContinuitySignFragment_ViewBinding implements Unbinder {
  private ContinuitySignFragment target;

  @UiThread
  public ContinuitySignFragment_ViewBinding(final ContinuitySignFragment target, View source) {
    this.target = target;
    target.mContinuityRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_continuity_sign_recycler_view, "field 'mContinuityRecyclerView'", RecyclerView.class);
    target.Continuity_MultipleStatusView = Utils.findRequiredViewAsType(source, R.id.fragment_continuity_sign_multipleStatus, "field 'Continuity_MultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinuitySignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContinuityRecyclerView = null;
    target.Continuity_MultipleStatusView = null;
  }
}
