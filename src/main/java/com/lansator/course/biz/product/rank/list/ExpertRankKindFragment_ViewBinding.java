/*
 * Binds the three tab labels of the rank-kind fragment. Each label is looked up by id, cast to
 * TextView into its field, and given a listener that calls onViewClicked with the tapped view.
 * unbind clears the fields and listeners and throws if it runs twice.
 */
package com.lansator.course.biz.product.rank.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ExpertRankKindFragment_ViewBinding<T extends ExpertRankKindFragment> implements Unbinder {
  protected T target;

  private View allTvView;

  private View rateTvView;

  private View popularityTvView;

  @UiThread
  public ExpertRankKindFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The failure message names the field and method that required the id, so a layout missing a
    // label fails at bind time.
    view = Utils.findRequiredView(source, R.id.all_tv, "field 'mAllTv' and method 'onViewClicked'");
    target.mAllTv = Utils.castView(view, R.id.all_tv, "field 'mAllTv'", TextView.class);
    allTvView = view;
    // All three listeners share one handler that switches on view id. Debouncing drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_tv, "field 'mRateTv' and method 'onViewClicked'");
    target.mRateTv = Utils.castView(view, R.id.rate_tv, "field 'mRateTv'", TextView.class);
    rateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.popularity_tv, "field 'mPopularityTv' and method 'onViewClicked'");
    target.mPopularityTv = Utils.castView(view, R.id.popularity_tv, "field 'mPopularityTv'", TextView.class);
    popularityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is read into a local and checked first, so a second unbind throws before any field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAllTv = null;
    target.mRateTv = null;
    target.mPopularityTv = null;

    // Removing the listeners drops the views' hold on listeners that capture the fragment.
    allTvView.setOnClickListener(null);
    allTvView = null;
    rateTvView.setOnClickListener(null);
    rateTvView = null;
    popularityTvView.setOnClickListener(null);
    popularityTvView = null;

    this.target = null;
  }
}
