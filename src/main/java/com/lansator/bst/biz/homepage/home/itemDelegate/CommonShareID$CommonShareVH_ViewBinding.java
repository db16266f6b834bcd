package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of CommonShareID.CommonShareVH: the views, resources and click handlers its annotations name.
 */
public class CommonShareID$CommonShareVH_ViewBinding implements Unbinder {
  private CommonShareID.CommonShareVH target;

  @UiThread
  public CommonShareID$CommonShareVH_ViewBinding(final CommonShareID.CommonShareVH target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonShareID.CommonShareVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
