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
 * ButterKnife binding of ScrollTJItemDelegate.ScrollTJVH: the views, resources and click handlers its annotations name.
 */
public class ScrollTJItemDelegate$ScrollTJVH_ViewBinding implements Unbinder {
  private ScrollTJItemDelegate.ScrollTJVH target;

  @UiThread
  public ScrollTJItemDelegate$ScrollTJVH_ViewBinding(final ScrollTJItemDelegate.ScrollTJVH target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollTJItemDelegate.ScrollTJVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
