/*
 * Connects QuickWinListItemDelegate.GroupHolder to its row layout. Eight views are looked up by id
 * and stored on the holder, and any missing view makes binding fail. Three views, the left label,
 * the price label and the row layout item_ll, forward debounced taps to the holder's onClick,
 * which tells them apart by view id. unbind nulls the fields, removes the three listeners and may
 * run only once.
 */
package com.lansator.course.biz.product.group.quick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class QuickWinListItemDelegate$GroupHolder_ViewBinding<T extends QuickWinListItemDelegate.GroupHolder> implements Unbinder {
  protected T target;

  private View leftView;

  private View priceView;

  /**
   * item_ll has no matching field on the holder, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View itemLayout;

  @UiThread
  public QuickWinListItemDelegate$GroupHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mGoldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'mGoldIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mNear7Tv = Utils.findRequiredViewAsType(source, R.id.near_7_tv, "field 'mNear7Tv'", TextView.class);
    target.mWinRateTv = Utils.findRequiredViewAsType(source, R.id.win_rate_tv, "field 'mWinRateTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    // One lookup serves as both field and click target, and the description string names both in
    // the error when the view is missing.
    View view = Utils.findRequiredView(source, R.id.left_tv, "field 'mLeftTv' and method 'onClick'");
    target.mLeftTv = Utils.castView(view, R.id.left_tv, "field 'mLeftTv'", TextView.class);
    leftView = view;
    leftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_tv, "field 'mPriceTv' and method 'onClick'");
    target.mPriceTv = Utils.castView(view, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    priceView = view;
    priceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // item_ll is looked up only so that it can take taps.
    itemLayout = Utils.findRequiredView(source, R.id.item_ll, "method 'onClick'");
    itemLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgIv = null;
    target.mGoldIv = null;
    target.mTitleTv = null;
    target.mNear7Tv = null;
    target.mWinRateTv = null;
    target.mDescTv = null;
    target.mLeftTv = null;
    target.mPriceTv = null;

    // Clearing the listeners stops these views from calling into the unbound holder.
    leftView.setOnClickListener(null);
    leftView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    itemLayout.setOnClickListener(null);
    itemLayout = null;

    this.target = null;
  }
}
