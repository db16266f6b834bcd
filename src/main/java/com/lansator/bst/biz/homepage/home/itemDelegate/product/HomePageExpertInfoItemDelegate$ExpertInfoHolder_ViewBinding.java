/*
 * Binds the expert info holder's view fields from an inflated row and routes clicks on four of
 * those views to the holder's onViewClicked. Each clickable view is found once, cast into the
 * holder's field, and also kept in a field of this class so that unbind can later remove its
 * listener. The constructor fills everything in one pass, and unbind undoes it exactly once.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class HomePageExpertInfoItemDelegate$ExpertInfoHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, which sets it to null; a null value here is how a second unbind
   * call is detected.
   */
  private HomePageExpertInfoItemDelegate.ExpertInfoHolder target;

  /**
   * Kept only so unbind can detach the listener from this view after the holder's own field has
   * been cleared.
   */
  private View footballFlView;

  private View basketballFlView;

  private View moreTvView;

  private View expertReviewTvView;

  @UiThread
  public HomePageExpertInfoItemDelegate$ExpertInfoHolder_ViewBinding(
      final HomePageExpertInfoItemDelegate.ExpertInfoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source view or has another type;
    // the quoted text names the field in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    View view;
    // The view is looked up and cast in two steps so the same uncast reference can also get the
    // click listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.football_fl, "field 'mFootballFl' and method 'onViewClicked'");
    target.mFootballFl = Utils.castView(view, R.id.football_fl, "field 'mFootballFl'", FrameLayout.class);
    footballFlView = view;
    // The debouncing listener ignores rapid repeat clicks before handing the click to the holder,
    // so one tap triggers a single tab switch or screen launch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.basketball_fl, "field 'mBasketballFl' and method 'onViewClicked'");
    target.mBasketballFl = Utils.castView(view, R.id.basketball_fl, "field 'mBasketballFl'", FrameLayout.class);
    basketballFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'mMoreTv' and method 'onViewClicked'");
    target.mMoreTv = Utils.castView(view, R.id.more_tv, "field 'mMoreTv'", TextView.class);
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mExpertRv = Utils.findRequiredViewAsType(source, R.id.expert_rv, "field 'mExpertRv'", RecyclerView.class);
    target.mScrollProductRv = Utils.findRequiredViewAsType(source, R.id.scroll_product_rv, "field 'mScrollProductRv'", LooperPageRecyclerView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageExpertInfoItemDelegate.ExpertInfoHolder target = this.target;
    // Calling unbind twice throws instead of failing on null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mFootballFl = null;
    target.mBasketballFl = null;
    target.mMoreTv = null;
    target.mExpertRv = null;
    target.mScrollProductRv = null;
    target.mExpertReviewTv = null;
    target.mRollLl = null;

    // Removing each listener drops the anonymous listener, and with it the captured holder, from
    // views that may outlive this binding.
    footballFlView.setOnClickListener(null);
    footballFlView = null;
    basketballFlView.setOnClickListener(null);
    basketballFlView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    expertReviewTvView.setOnClickListener(null);
    expertReviewTvView = null;
  }
}
