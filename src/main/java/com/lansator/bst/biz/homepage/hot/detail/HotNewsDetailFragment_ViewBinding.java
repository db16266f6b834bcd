/*
 * Binds HotNewsDetailFragment's views for ButterKnife. The constructor looks up each required view
 * in the inflated layout, assigns the fragment's fields and attaches debounced click listeners to
 * the input text and the comment bar. unbind undoes this once, clearing the fields and listeners
 * so the fragment no longer holds the old view hierarchy.
 */
package com.lansator.bst.biz.homepage.hot.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class HotNewsDetailFragment_ViewBinding implements Unbinder {
  private HotNewsDetailFragment target;

  private View inputView;
  private View commentLlView;

  @UiThread
  public HotNewsDetailFragment_ViewBinding(final HotNewsDetailFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when an id is missing or the view has another type, so the
    // layout must contain all four ids.
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.input_tv, "field 'mInputTv' and method 'onViewClicked'");
    target.mInputTv = Utils.castView(view, R.id.input_tv, "field 'mInputTv'", TextView.class);
    // The raw views are kept so that unbind can remove their listeners later.
    inputView = view;
    view.setOnClickListener(new InputClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.comment_ll, "field 'mCommentLl' and method 'onViewClicked'");
    target.mCommentLl = Utils.castView(view, R.id.comment_ll, "field 'mCommentLl'", LinearLayout.class);
    commentLlView = view;
    view.setOnClickListener(new CommentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HotNewsDetailFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRv = null;
    target.mRefreshLayout = null;
    target.mInputTv = null;
    target.mCommentLl = null;

    inputView.setOnClickListener(null);
    inputView = null;
    commentLlView.setOnClickListener(null);
    commentLlView = null;
  }
}
