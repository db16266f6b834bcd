package com.lansator.sportsapp.biz.homepage.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of dynamicFragment: the views, resources and click handlers its annotations name.
 */
public class dynamicFragment_ViewBinding implements Unbinder {
  private dynamicFragment target;

  @UiThread
  public dynamicFragment_ViewBinding(final dynamicFragment target, View source) {
    this.target = target;
    target.mRecycView = Utils.findRequiredViewAsType(source, R.id.mRecycView, "field 'mRecycView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    dynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycView = null;
  }
}
