package com.lansator.bst.biz.homepage.vipWorld.tjList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of VipWorldTasteFragment: the views, resources and click handlers its annotations name.
 */
public class VipWorldTasteFragment_ViewBinding implements Unbinder {
  private VipWorldTasteFragment target;

  @UiThread
  public VipWorldTasteFragment_ViewBinding(final VipWorldTasteFragment target, View source) {
    this.target = target;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.mListRv, "field 'mListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWorldTasteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mListRv = null;
  }
}
