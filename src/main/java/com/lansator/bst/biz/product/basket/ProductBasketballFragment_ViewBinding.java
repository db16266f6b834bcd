/*
 * Connects ProductBasketballFragment to its layout. The constructor finds each annotated view by
 * id, checks its type and stores it in the fragment. It also attaches a debounced
 * MoreRankClickListener to more_rank_tv. unbind, called from the fragment's onDestroyView, clears
 * those fields, detaches the listener and throws if it is called twice.
 */
package com.lansator.bst.biz.product.basket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class ProductBasketballFragment_ViewBinding implements Unbinder {
  private ProductBasketballFragment target;

  /**
   * Kept only so unbind can remove its click listener; no fragment field holds this view.
   */
  private View viewMoreRankTv;

  @UiThread
  public ProductBasketballFragment_ViewBinding(final ProductBasketballFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTypeRv = Utils.findRequiredViewAsType(source, R.id.type_rv, "field 'mTypeRv'", RecyclerView.class);
    target.mHeadLl = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'mHeadLl'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'mBarLayout'", AppBarLayout.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.content_pager, "field 'mContentPager'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    // The description names the bound method and appears in the exception if more_rank_tv is
    // missing.
    view = Utils.findRequiredView(source, R.id.more_rank_tv, "method 'onViewClicked'");
    viewMoreRankTv = view;
    view.setOnClickListener(new MoreRankClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductBasketballFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind fail at the check above.
    this.target = null;

    // After this, the fragment's view fields stay null until the next onCreateView binds them
    // again.
    target.mTypeRv = null;
    target.mHeadLl = null;
    target.mTabLayout = null;
    target.mBarLayout = null;
    target.mContentPager = null;
    target.mRefreshLayout = null;

    viewMoreRankTv.setOnClickListener(null);
    viewMoreRankTv = null;
  }
}
