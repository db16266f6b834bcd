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
 * ButterKnife binding of ballManFragment: the views, resources and click handlers its annotations name.
 */
public class ballManFragment_ViewBinding implements Unbinder {
  private ballManFragment target;

  @UiThread
  public ballManFragment_ViewBinding(final ballManFragment target, View source) {
    this.target = target;
    target.mRecycView = Utils.findRequiredViewAsType(source, R.id.m_recy_view, "field 'mRecycView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ballManFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycView = null;
  }
}
