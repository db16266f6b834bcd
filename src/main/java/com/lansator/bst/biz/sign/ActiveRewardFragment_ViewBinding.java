package com.lansator.bst.biz.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;

/**
 * ButterKnife binding of ActiveRewardFragment: the views, resources and click handlers its annotations name.
 */
public class ActiveRewardFragment_ViewBinding implements Unbinder {
  private ActiveRewardFragment target;

  @UiThread
  public ActiveRewardFragment_ViewBinding(final ActiveRewardFragment target, View source) {
    this.target = target;
    target.linear_view = Utils.findRequiredViewAsType(source, R.id.linear_view, "field 'linear_view'", LinearLayout.class);
    target.speed_tv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speed_tv'", TextView.class);
    target.mActiveRewardRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_active_reward_recycler_view, "field 'mActiveRewardRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.fragment_active_reward_multipleStatus, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_view = null;
    target.speed_tv = null;
    target.mActiveRewardRecyclerView = null;
    target.mMultipleStatusView = null;
  }
}
