/*
 * Looks up the four views of a payment-method row by id and assigns them to a WayHolder. unbind
 * clears those fields and throws if it is called a second time.
 */
package com.lansator.course.biz.product.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class PayMethodItemDelegate$WayHolder_ViewBinding<T extends PayMethodItemDelegate.WayHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PayMethodItemDelegate$WayHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if item_single_pay lacks the id or the
    // view has another type.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mRecommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'mRecommendTv'", TextView.class);
    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'mSelectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIconIv = null;
    target.mNameTv = null;
    target.mRecommendTv = null;
    target.mSelectIv = null;

    this.target = null;
  }
}
