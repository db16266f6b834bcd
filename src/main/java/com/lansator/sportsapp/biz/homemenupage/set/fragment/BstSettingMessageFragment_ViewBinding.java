package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ButterKnife binding of BstSettingMessageFragment: the views, resources and click handlers its annotations name.
 */
public class BstSettingMessageFragment_ViewBinding implements Unbinder {
  private BstSettingMessageFragment target;

  @UiThread
  public BstSettingMessageFragment_ViewBinding(final BstSettingMessageFragment target, View source) {
    this.target = target;

    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_frame_layout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BstSettingMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrameLayout = null;
    target.mRecyclerView = null;
  }
}
