package com.lansator.bst.biz.dk.activityChat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of DkActChatFragment: the views, resources and click handlers its annotations name.
 */
public class DkActChatFragment_ViewBinding implements Unbinder {
  private DkActChatFragment target;

  @UiThread
  public DkActChatFragment_ViewBinding(final DkActChatFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_act_chat, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkActChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rootFl = null;
  }
}
