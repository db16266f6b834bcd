package com.lansator.sportsapp.biz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.MyPtrRecycView;

/**
 * ButterKnife binding of BasePtrRecycViewActivity: the views, resources and click handlers its annotations name.
 */
public class BasePtrRecycViewActivity_ViewBinding implements Unbinder {
  private BasePtrRecycViewActivity target;

  @UiThread
  public BasePtrRecycViewActivity_ViewBinding(final BasePtrRecycViewActivity target, View source) {
    this.target = target;

    target.MyPtrRecycView = Utils.findRequiredViewAsType(source, R.id.MyPtrRecycView, "field 'MyPtrRecycView'", MyPtrRecycView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePtrRecycViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyPtrRecycView = null;
    target.flRoot = null;
  }
}
