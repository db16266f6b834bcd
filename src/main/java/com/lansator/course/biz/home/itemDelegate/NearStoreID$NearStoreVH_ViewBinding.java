/*
 * Binds the five store views of a nearby-store holder (logo, name, address, business time and
 * distance) by id when the holder is built, and nulls them on unbind.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class NearStoreID$NearStoreVH_ViewBinding<T extends NearStoreID.NearStoreVH> implements Unbinder {
  protected T target;

  @UiThread
  public NearStoreID$NearStoreVH_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws, with the quoted field
    // name in the message.
    target.storeLogoIv = Utils.findRequiredViewAsType(source, R.id.store_logo_iv, "field 'storeLogoIv'", ImageView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.storeAddressTv = Utils.findRequiredViewAsType(source, R.id.store_address_tv, "field 'storeAddressTv'", TextView.class);
    target.businessTimeTv = Utils.findRequiredViewAsType(source, R.id.business_time_tv, "field 'businessTimeTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind can succeed once; after it, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.storeLogoIv = null;
    target.storeNameTv = null;
    target.storeAddressTv = null;
    target.businessTimeTv = null;
    target.distanceTv = null;

    // Clearing target last is what marks this binding as spent.
    this.target = null;
  }
}
