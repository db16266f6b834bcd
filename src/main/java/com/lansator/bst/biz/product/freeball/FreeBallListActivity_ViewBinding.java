package com.lansator.bst.biz.product.freeball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of FreeBallListActivity: the views, resources and click handlers its annotations name.
 */
public class FreeBallListActivity_ViewBinding implements Unbinder {
  private FreeBallListActivity target;

  @UiThread
  public FreeBallListActivity_ViewBinding(final FreeBallListActivity target, View source) {
    this.target = target;
    target.free_ball_tool_bar = Utils.findRequiredViewAsType(source, R.id.free_ball_tool_bar, "field 'free_ball_tool_bar'", Toolbar.class);
    target.mFreeBallRecyclerView = Utils.findRequiredViewAsType(source, R.id.mFreeBallRecyclerView, "field 'mFreeBallRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeBallListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.free_ball_tool_bar = null;
    target.mFreeBallRecyclerView = null;
  }
}
