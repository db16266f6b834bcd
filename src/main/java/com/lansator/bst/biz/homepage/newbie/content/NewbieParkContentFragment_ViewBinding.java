package com.lansator.bst.biz.homepage.newbie.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * ButterKnife binding of NewbieParkContentFragment: the views, resources and click handlers its annotations name.
 */
public class NewbieParkContentFragment_ViewBinding implements Unbinder {
  private NewbieParkContentFragment target;

  @UiThread
  public NewbieParkContentFragment_ViewBinding(final NewbieParkContentFragment target, View source) {
    this.target = target;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mPagerTitle = Utils.findRequiredViewAsType(source, R.id.pagerTitle, "field 'mPagerTitle'", PagerTitleStrip.class);
    target.mColumnRv = Utils.findRequiredViewAsType(source, R.id.column_rv, "field 'mColumnRv'", RecyclerView.class);
    target.mGroupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'mGroupRv'", LooperPageRecyclerView.class);
    target.mContentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'mContentRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'mMoreTv'", TextView.class);
    target.mGroupLl = Utils.findRequiredViewAsType(source, R.id.group_ll, "field 'mGroupLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewbieParkContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mPagerTitle = null;
    target.mColumnRv = null;
    target.mGroupRv = null;
    target.mContentRv = null;
    target.mRefreshLayout = null;
    target.mTitleTv = null;
    target.mMoreTv = null;
    target.mGroupLl = null;
  }
}
