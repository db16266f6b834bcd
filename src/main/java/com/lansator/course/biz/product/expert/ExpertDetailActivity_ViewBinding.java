/*
 * Connects ExpertDetailActivity's thirteen view fields to their layout ids and routes taps on the
 * follow view to onViewClicked. The constructor looks up every required view in the source and
 * keeps a reference to the follow view. unbind nulls each field, removes that listener and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.lansator.course.biz.product.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class ExpertDetailActivity_ViewBinding<T extends ExpertDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener; the activity's field is nulled before that
   * happens.
   */
  private View attentionView;

  @UiThread
  public ExpertDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBigImgIv = Utils.findRequiredViewAsType(source, R.id.big_img_iv, "field 'mBigImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mWinMonthTv = Utils.findRequiredViewAsType(source, R.id.win_month_tv, "field 'mWinMonthTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
    // The view is found first and then cast separately because the same instance also gets the
    // click listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.attention_tv, "field 'mAttentionTv' and method 'onViewClicked'");
    target.mAttentionTv = Utils.castView(view, R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
    attentionView = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // which limits duplicate follow requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so this listener can call the activity.
        target.onViewClicked();
      }
    });
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mHeaderFl = Utils.findRequiredViewAsType(source, R.id.header_fl, "field 'mHeaderFl'", FrameLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mCollapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsingLayout, "field 'mCollapsingLayout'", CollapsingToolbarLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBigImgIv = null;
    target.mNameTv = null;
    target.mWinMonthTv = null;
    target.mSummaryTv = null;
    target.mAttentionTv = null;
    target.mDescTv = null;
    target.mHeaderFl = null;
    target.mTitleTv = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.mListRv = null;
    target.mRefreshLayout = null;
    target.mCollapsingLayout = null;

    // Removing the listener stops the view from holding the activity through the click handler.
    attentionView.setOnClickListener(null);
    attentionView = null;

    // Cleared last, after every field and the listener, so later calls hit the check above.
    this.target = null;
  }
}
