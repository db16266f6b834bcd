/*
 * Binds the three tab labels of ExpertRankKindFragment. For each required id it stores the view in
 * the fragment's field, keeps its own reference and attaches a separate click listener built from
 * this binding and the fragment. unbind clears the fragment's three fields and detaches and drops
 * all three listeners; a second call throws.
 */
package com.lansator.bst.biz.product.rank.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class ExpertRankKindFragment_ViewBinding implements Unbinder {
  private ExpertRankKindFragment target;

  private View allView;

  private View rateView;

  private View popularityView;

  @UiThread
  public ExpertRankKindFragment_ViewBinding(final ExpertRankKindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the inflated layout, and the message
    // names the field and method.
    view = Utils.findRequiredView(source, R.id.all_tv, "field 'mAllTv' and method 'onViewClicked'");
    target.mAllTv = Utils.castView(view, R.id.all_tv, "field 'mAllTv'", TextView.class);
    allView = view;
    view.setOnClickListener(new ExpertRankKindFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rate_tv, "field 'mRateTv' and method 'onViewClicked'");
    target.mRateTv = Utils.castView(view, R.id.rate_tv, "field 'mRateTv'", TextView.class);
    rateView = view;
    view.setOnClickListener(new ExpertRankKindSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.popularity_tv, "field 'mPopularityTv' and method 'onViewClicked'");
    target.mPopularityTv = Utils.castView(view, R.id.popularity_tv, "field 'mPopularityTv'", TextView.class);
    popularityView = view;
    view.setOnClickListener(new ExpertRankKindThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertRankKindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used up, which is what the check above tests on a
    // repeat call.
    this.target = null;

    target.mAllTv = null;
    target.mRateTv = null;
    target.mPopularityTv = null;

    allView.setOnClickListener(null);
    allView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    popularityView.setOnClickListener(null);
    popularityView = null;
  }
}
