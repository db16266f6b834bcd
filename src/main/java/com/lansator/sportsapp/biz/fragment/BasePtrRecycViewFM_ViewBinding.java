package com.lansator.sportsapp.biz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.MyPtrRecycView;

/**
 * ButterKnife binding of BasePtrRecycViewFM: the views, resources and click handlers its annotations name.
 */
public class BasePtrRecycViewFM_ViewBinding implements Unbinder {
  private BasePtrRecycViewFM target;

  @UiThread
  public BasePtrRecycViewFM_ViewBinding(final BasePtrRecycViewFM target, View source) {
    this.target = target;

    target.MyPtrRecycView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'MyPtrRecycView'", MyPtrRecycView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
    target.ivNullData = Utils.findRequiredViewAsType(source, R.id.ivNullData, "field 'ivNullData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePtrRecycViewFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyPtrRecycView = null;
    target.flRoot = null;
    target.ivNullData = null;
  }
}
