/*
 * Connects ProductNewbieFragment's view fields to the inflated layout. The constructor looks up
 * each id in source, checks its type, stores it on the target, and routes the AI title frame's
 * clicks to AiTitleClickListener. unbind reverses this by nulling every field and removing the
 * click listener. It may run once per binding: a second call finds target null and throws.
 */
package com.lansator.bst.biz.product.newVip.newbie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class ProductNewbieFragment_ViewBinding implements Unbinder {
  private ProductNewbieFragment target;
  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View view2;

  @UiThread
  public ProductNewbieFragment_ViewBinding(ProductNewbieFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mPagerIndicator'", PagerSlidingTabStrip.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
    target.mBannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.banner_recycler_view, "field 'mBannerRecyclerView'", LooperPageRecyclerView.class);
    target.mBannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'mBannerIndicator'", RecyclerViewCircleIndicator.class);
    target.mBannerFl = Utils.findRequiredViewAsType(source, R.id.banner_fl, "field 'mBannerFl'", FrameLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mAiTitleIv = Utils.findRequiredViewAsType(source, R.id.ai_title_iv, "field 'mAiTitleIv'", ImageView.class);
    // The view is found and cast in two steps because the same view also receives the click
    // listener below.
    View view = Utils.findRequiredView(source, R.id.ai_title_fl, "field 'mAiTitleFl' and method 'onViewClicked'");
    target.mAiTitleFl = Utils.castView(view, R.id.ai_title_fl, "field 'mAiTitleFl'", FrameLayout.class);
    view2 = view;
    view.setOnClickListener(new AiTitleClickListener(this, target));
    target.mAiRv = Utils.findRequiredViewAsType(source, R.id.ai_rv, "", LooperPageRecyclerView.class);
    target.mAiIndicatorRv = Utils.findRequiredViewAsType(source, R.id.ai_indicator_rv, "field 'mAiIndicatorRv'", RecyclerViewCircleIndicator.class);
    target.mAiLl = Utils.findRequiredViewAsType(source, R.id.ai_ll, "", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductNewbieFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw instead of nulling the fields a second
    // time.
    this.target = null;

    target.mPagerIndicator = null;
    target.mContentVp = null;
    target.mBannerRecyclerView = null;
    target.mBannerIndicator = null;
    target.mBannerFl = null;
    target.mAppBarLayout = null;
    target.mRefreshLayout = null;
    target.mAiTitleIv = null;
    target.mAiTitleFl = null;
    target.mAiRv = null;
    target.mAiIndicatorRv = null;
    target.mAiLl = null;

    // Removing the listener drops its reference to the fragment and the binding.
    view2.setOnClickListener(null);
    view2 = null;
    }
}
