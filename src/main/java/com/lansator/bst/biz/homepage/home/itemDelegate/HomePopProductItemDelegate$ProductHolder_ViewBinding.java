package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of HomePopProductItemDelegate.ProductHolder: the views, resources and click handlers its annotations name.
 */
public class HomePopProductItemDelegate$ProductHolder_ViewBinding implements Unbinder {
  private HomePopProductItemDelegate.ProductHolder target;
  private View viewImageIv;
  private View viewNameTv;
  private View viewDescTv;
  private View viewPriceTv;
  private View viewBuyTv;

  @UiThread
  public HomePopProductItemDelegate$ProductHolder_ViewBinding(final HomePopProductItemDelegate.ProductHolder target, View source) {
    this.target = target;
    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_iv, "method 'onViewClicked'");
    viewImageIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_tv, "method 'onViewClicked'");
    viewNameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.desc_tv, "method 'onViewClicked'");
    viewDescTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_tv, "method 'onViewClicked'");
    viewPriceTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_tv, "method 'onViewClicked'");
    viewBuyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePopProductItemDelegate.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mDescTv = null;
    target.mPriceTv = null;

    viewImageIv.setOnClickListener(null);
    viewImageIv = null;

    viewNameTv.setOnClickListener(null);
    viewNameTv = null;

    viewDescTv.setOnClickListener(null);
    viewDescTv = null;

    viewPriceTv.setOnClickListener(null);
    viewPriceTv = null;

    viewBuyTv.setOnClickListener(null);
    viewBuyTv = null;
  }
}
