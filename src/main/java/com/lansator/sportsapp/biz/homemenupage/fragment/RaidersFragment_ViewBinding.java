package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ButterKnife binding of RaidersFragment: the views, resources and click handlers its annotations name.
 */
public class RaidersFragment_ViewBinding implements Unbinder {
  private RaidersFragment target;

  @UiThread
  public RaidersFragment_ViewBinding(final RaidersFragment target, View source) {
    this.target = target;

    target.recyc_raiders = Utils.findRequiredViewAsType(source, R.id.recyc_raiders, "field 'recyc_raiders'", RecyclerView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RaidersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc_raiders = null;
    target.mPtrFrameLayout = null;
  }
}
