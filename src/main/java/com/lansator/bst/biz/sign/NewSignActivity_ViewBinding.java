package com.lansator.bst.biz.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of NewSignActivity: the views, resources and click handlers its annotations name.
 */
public class NewSignActivity_ViewBinding implements Unbinder {
  private NewSignActivity target;

  @UiThread
  public NewSignActivity_ViewBinding(final NewSignActivity target, View source) {
    this.target = target;
    target.new_sign_tool_bar = Utils.findRequiredViewAsType(source, R.id.new_sign_tool_bar, "field 'new_sign_tool_bar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.new_sign_bar_layout = Utils.findRequiredViewAsType(source, R.id.new_sign_bar_layout, "field 'new_sign_bar_layout'", AppBarLayout.class);
    target.mDateRecyclerView = Utils.findRequiredViewAsType(source, R.id.date_recyclerview, "field 'mDateRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.new_sign_tool_bar = null;
    target.tablayout = null;
    target.new_sign_bar_layout = null;
    target.mDateRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
