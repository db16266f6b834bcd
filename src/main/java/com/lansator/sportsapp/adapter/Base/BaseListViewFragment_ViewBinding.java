package com.lansator.sportsapp.adapter.Base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of BaseListViewFragment: the views, resources and click handlers its annotations name.
 */
public class BaseListViewFragment_ViewBinding implements Unbinder {
  private BaseListViewFragment target;

  @UiThread
  public BaseListViewFragment_ViewBinding(final BaseListViewFragment target, View source) {
    this.target = target;

    target.mPullView = Utils.findRequiredViewAsType(source, R.id.mPullView, "field 'mPullView'", AbPullListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullView = null;
  }
}
