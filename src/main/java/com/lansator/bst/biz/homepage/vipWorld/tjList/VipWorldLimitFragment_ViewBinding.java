package com.lansator.bst.biz.homepage.vipWorld.tjList;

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
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of VipWorldLimitFragment: the views, resources and click handlers its annotations name.
 */
public class VipWorldLimitFragment_ViewBinding implements Unbinder {
  private VipWorldLimitFragment target;

  @UiThread
  public VipWorldLimitFragment_ViewBinding(final VipWorldLimitFragment target, View source) {
    this.target = target;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.mListRv, "field 'mListRv'", RecyclerView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.minTv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'minTv'", TextView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWorldLimitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mListRv = null;
    target.hourTv = null;
    target.minTv = null;
    target.secondTv = null;
    target.timeLl = null;
  }
}
