package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of LoadingItemDelegate.LoadingHolder: the views, resources and click handlers its annotations name.
 */
public class LoadingItemDelegate$LoadingHolder_ViewBinding implements Unbinder {
  private LoadingItemDelegate.LoadingHolder target;

  @UiThread
  public LoadingItemDelegate$LoadingHolder_ViewBinding(final LoadingItemDelegate.LoadingHolder target, View source) {
    this.target = target;
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mLoadingProgress'", ProgressBar.class);
    target.mLoadingTv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'mLoadingTv'", TextView.class);
    target.mSetTv = Utils.findRequiredViewAsType(source, R.id.set_tv, "field 'mSetTv'", TextView.class);
    target.mSetLl = Utils.findRequiredViewAsType(source, R.id.set_ll, "field 'mSetLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingItemDelegate.LoadingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingProgress = null;
    target.mLoadingTv = null;
    target.mSetTv = null;
    target.mSetLl = null;
  }
}
