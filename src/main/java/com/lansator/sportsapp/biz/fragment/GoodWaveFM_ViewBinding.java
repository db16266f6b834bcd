package com.lansator.sportsapp.biz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of GoodWaveFM: the views, resources and click handlers its annotations name.
 */
public class GoodWaveFM_ViewBinding implements Unbinder {
  private GoodWaveFM target;

  @UiThread
  public GoodWaveFM_ViewBinding(final GoodWaveFM target, View source) {
    this.target = target;

    target.goodwave_recycler = Utils.findRequiredViewAsType(source, R.id.goodwave_recycler, "field 'goodwave_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodWaveFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodwave_recycler = null;
  }
}
