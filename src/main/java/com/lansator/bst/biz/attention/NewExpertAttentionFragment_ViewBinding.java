package com.lansator.bst.biz.attention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of NewExpertAttentionFragment: the views, resources and click handlers its annotations name.
 */
public class NewExpertAttentionFragment_ViewBinding implements Unbinder {
  private NewExpertAttentionFragment target;

  @UiThread
  public NewExpertAttentionFragment_ViewBinding(final NewExpertAttentionFragment target, View source) {
    this.target = target;
    target.mExpertAttention = Utils.findRequiredViewAsType(source, R.id.expert_attention, "field 'mExpertAttention'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewExpertAttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpertAttention = null;
    target.mRefreshLayout = null;
    target.multipleStatusView = null;
  }
}
