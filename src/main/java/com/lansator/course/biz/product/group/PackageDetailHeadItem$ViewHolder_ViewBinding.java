/*
 * Looks up the five header views of PackageDetailHeadItem's ViewHolder by id and assigns them to
 * its fields; any missing view makes binding fail. unbind nulls those fields again and throws if
 * it is called twice.
 */
package com.lansator.course.biz.product.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.course.R;

public class PackageDetailHeadItem$ViewHolder_ViewBinding<T extends PackageDetailHeadItem.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PackageDetailHeadItem$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", RoundedImageView.class);
    target.package_title_tv = Utils.findRequiredViewAsType(source, R.id.package_title_tv, "field 'package_title_tv'", TextView.class);
    // Only the view reference is bound here; its click listener and tag are set in
    // PackageDetailHeadItem.onBindViewHolder on every bind.
    target.li_money = Utils.findRequiredViewAsType(source, R.id.li_money, "field 'li_money'", LinearLayout.class);
    target.cur_price = Utils.findRequiredViewAsType(source, R.id.cur_price, "field 'cur_price'", TextView.class);
    target.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productImage = null;
    target.package_title_tv = null;
    target.li_money = null;
    target.cur_price = null;
    target.desc_tv = null;

    this.target = null;
  }
}
