package com.lansator.bst.biz.product.week;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ProductWeekItemDelegate: the views, resources and click handlers its annotations name.
 */
public class ProductWeekItemDelegate_ViewBinding implements Unbinder {
  private ProductWeekItemDelegate target;

  @UiThread
  public ProductWeekItemDelegate_ViewBinding(final ProductWeekItemDelegate target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'mSelectIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mOriPriceTv = Utils.findRequiredViewAsType(source, R.id.ori_price_tv, "field 'mOriPriceTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mNearLl = Utils.findRequiredViewAsType(source, R.id.near_ll, "field 'mNearLl'", LinearLayout.class);
    target.mTrendView = Utils.findRequiredViewAsType(source, R.id.trend_view, "field 'mTrendView'", RecommendWinTrendView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductWeekItemDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mSelectIv = null;
    target.mNameTv = null;
    target.mCountTv = null;
    target.mOriPriceTv = null;
    target.mPriceTv = null;
    target.mNearLl = null;
    target.mTrendView = null;
  }
}
