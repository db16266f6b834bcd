/*
 * Binds HomeBallNewsFragment's views. The constructor looks up the list, the refresh layout and
 * the key text by id and attaches a click listener to the search area, and unbind clears all of
 * these exactly once.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class HomeBallNewsFragment_ViewBinding implements Unbinder {
  private HomeBallNewsFragment target;

  private View searchView;

  @UiThread
  public HomeBallNewsFragment_ViewBinding(final HomeBallNewsFragment target, View source) {
    this.target = target;

    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mKeyTv = Utils.findRequiredViewAsType(source, R.id.key_tv, "field 'mKeyTv'", TextView.class);
    View view;
    // Kept in searchView so that unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new HomeBallNewsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBallNewsFragment target = this.target;
    // A second unbind throws here, which is why the fragment drops its unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRv = null;
    target.mRefreshLayout = null;
    target.mKeyTv = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
