package com.lansator.sportsapp.biz.promotionpage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ButterKnife binding of LinkRaidersActivity: the views, resources and click handlers its annotations name.
 */
public class LinkRaidersActivity_ViewBinding implements Unbinder {
  private LinkRaidersActivity target;

  @UiThread
  public LinkRaidersActivity_ViewBinding(final LinkRaidersActivity target, View source) {
    this.target = target;

    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131429728, "field 'mRecyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkRaidersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrameLayout = null;
    target.mRecyclerView = null;
  }
}
