package com.lansator.bst.biz.homepage.vipWorld.media;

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
 * ButterKnife binding of VipWorldMediaFragment: the views, resources and click handlers its annotations name.
 */
public class VipWorldMediaFragment_ViewBinding implements Unbinder {
  private VipWorldMediaFragment target;

  @UiThread
  public VipWorldMediaFragment_ViewBinding(final VipWorldMediaFragment target, View source) {
    this.target = target;
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWorldMediaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRv = null;
    target.mRefreshLayout = null;
  }
}
