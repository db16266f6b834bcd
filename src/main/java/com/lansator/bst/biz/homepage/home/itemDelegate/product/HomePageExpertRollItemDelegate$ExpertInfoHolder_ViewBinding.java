/*
 * Binds the five view fields of the roll variant of the expert holder and routes clicks on the
 * review label and the "more" label to the holder's onViewClicked. The two clickable views are
 * also kept here so that unbind can detach their listeners. unbind clears the holder's fields and
 * may run only once.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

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
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class HomePageExpertRollItemDelegate$ExpertInfoHolder_ViewBinding implements Unbinder {
  private HomePageExpertRollItemDelegate.ExpertInfoHolder target;

  private View moreTvView;

  private View expertReviewTvView;

  @UiThread
  public HomePageExpertRollItemDelegate$ExpertInfoHolder_ViewBinding(
      final HomePageExpertRollItemDelegate.ExpertInfoHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mExpertRv = Utils.findRequiredViewAsType(source, R.id.expert_rv, "field 'mExpertRv'", RecyclerView.class);
    target.mScrollProductRv = Utils.findRequiredViewAsType(source, R.id.scroll_product_rv, "field 'mScrollProductRv'", LooperPageRecyclerView.class);
    View view;
    // The review label is both a holder field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.expert_review_tv, "field 'mExpertReviewTv' and method 'onViewClicked'");
    target.mExpertReviewTv = Utils.castView(view, R.id.expert_review_tv, "field 'mExpertReviewTv'", TextView.class);
    expertReviewTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRollLl = Utils.findRequiredViewAsType(source, R.id.roll_ll, "field 'mRollLl'", LinearLayout.class);
    // The "more" label is only a click target with no holder field; this reference exists solely
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    moreTvView = view;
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
    HomePageExpertRollItemDelegate.ExpertInfoHolder target = this.target;
    // A second unbind throws rather than reaching the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mExpertRv = null;
    target.mScrollProductRv = null;
    target.mExpertReviewTv = null;
    target.mRollLl = null;

    // Detaching the listeners releases the captured holder from these views.
    expertReviewTvView.setOnClickListener(null);
    expertReviewTvView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
  }
}
