package com.lansator.bst.biz.lotteryStore.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of ScrollProductID.ScrollTJVH: the views, resources and click handlers its annotations name.
 */
public class ScrollProductID$ScrollTJVH_ViewBinding implements Unbinder {
  private ScrollProductID.ScrollTJVH target;

  @UiThread
  public ScrollProductID$ScrollTJVH_ViewBinding(final ScrollProductID.ScrollTJVH target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LooperPageRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollProductID.ScrollTJVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
