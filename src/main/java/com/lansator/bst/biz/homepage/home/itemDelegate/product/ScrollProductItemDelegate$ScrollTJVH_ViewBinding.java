package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of ScrollProductItemDelegate.ScrollTJVH: the views, resources and click handlers its annotations name.
 */
public class ScrollProductItemDelegate$ScrollTJVH_ViewBinding implements Unbinder {
  private ScrollProductItemDelegate.ScrollTJVH target;

  @UiThread
  public ScrollProductItemDelegate$ScrollTJVH_ViewBinding(final ScrollProductItemDelegate.ScrollTJVH target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.scroll_product_rv, "field 'recyclerView'", LooperPageRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollProductItemDelegate.ScrollTJVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
