/*
 * Connects each view field of a ProductHolder to its child view in the row layout by resource id,
 * and clears those fields when the binding is released. The constructor stores the holder and
 * fills all twenty-one fields from the given source view. unbind nulls the same fields and then
 * the stored holder, so each binding object can be released only once.
 */
package com.lansator.course.biz.product.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

import pl.droidsonroids.gif.GifImageView;

public class ProductListItemDelegate$ProductHolder_ViewBinding<T extends ProductListItemDelegate.ProductHolder> implements Unbinder {
  /**
   * The holder whose fields this object fills. unbind sets it to null, and a second unbind call is
   * detected from that.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each Utils lookup requires the id to exist under source and the
   * view to be of the given class, and throws otherwise; the quoted field name appears in that
   * error. Any change to the row layout's ids or view types has to be matched here and in
   * ProductHolder.
   */
  @UiThread
  public ProductListItemDelegate$ProductHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.goldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'goldIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.attentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'attentionTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.newIv = Utils.findRequiredViewAsType(source, R.id.new_iv, "field 'newIv'", GifImageView.class);
    target.newCountTv = Utils.findRequiredViewAsType(source, R.id.new_count_tv, "field 'newCountTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'readTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.winStreakTv = Utils.findRequiredViewAsType(source, R.id.win_streak_tv, "field 'winStreakTv'", TextView.class);
    target.winCountTv = Utils.findRequiredViewAsType(source, R.id.win_count_tv, "field 'winCountTv'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    target.newTjLl = Utils.findRequiredViewAsType(source, R.id.new_tj_ll, "field 'newTjLl'", LinearLayout.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'vipPriceTv'", TextView.class);
    target.refundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'refundTv'", TextView.class);
    // The field name and the resource id differ here (mPresentTv against present_tv), so the error
    // text names the field rather than the id.
    target.mPresentTv = Utils.findRequiredViewAsType(source, R.id.present_tv, "field 'mPresentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view reference lets the holder stop pointing at the inflated views once the
    // binding is released.
    target.imgIv = null;
    target.goldIv = null;
    target.nameTv = null;
    target.attentionTv = null;
    target.startTv = null;
    target.gradeTv = null;
    target.descTv = null;
    target.newIv = null;
    target.newCountTv = null;
    target.infoTv = null;
    target.priceTv = null;
    target.readTv = null;
    target.detailTv = null;
    target.typeTv = null;
    target.winStreakTv = null;
    target.winCountTv = null;
    target.infoLayout = null;
    target.newTjLl = null;
    target.vipPriceTv = null;
    target.refundTv = null;
    target.mPresentTv = null;

    // Cleared last, after the fields, which marks this binding as released for the check above.
    this.target = null;
  }
}
