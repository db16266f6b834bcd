package com.lansator.bst.biz.homepage.home.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of HomeTabEditFragment: the views, resources and click handlers its annotations name.
 */
public class HomeTabEditFragment_ViewBinding implements Unbinder {
  private HomeTabEditFragment target;

  @UiThread
  public HomeTabEditFragment_ViewBinding(final HomeTabEditFragment target, View source) {
    this.target = target;
    target.mSelectedRv = Utils.findRequiredViewAsType(source, R.id.selected_rv, "field 'mSelectedRv'", RecyclerView.class);
    target.mUnselectedRv = Utils.findRequiredViewAsType(source, R.id.unselected_rv, "field 'mUnselectedRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedRv = null;
    target.mUnselectedRv = null;
  }
}
