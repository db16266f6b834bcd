/*
 * Connects a GoldProductThreeColumnVH holder to the views of its item layout. The constructor
 * finds six views by id under the given root and stores each one, cast to its widget type, in the
 * holder field of the same role, and unbind later sets those fields back to null. ButterKnife.bind
 * in the holder's constructor creates this object.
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

import pl.droidsonroids.gif.GifImageView;

public class GoldProductThreeColumnID$GoldProductThreeColumnVH_ViewBinding<T extends GoldProductThreeColumnID.GoldProductThreeColumnVH> implements Unbinder {
  protected T target;

  @UiThread
  public GoldProductThreeColumnID$GoldProductThreeColumnVH_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the quoted field name appears in that error message.
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.leagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'leagueTv'", TextView.class);
    target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_tv, "field 'winInfoTv'", TextView.class);
    target.goldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'goldIv'", ImageView.class);
    target.newGifView = Utils.findRequiredViewAsType(source, R.id.new_gif_view, "field 'newGifView'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logoIv = null;
    target.productNameTv = null;
    target.leagueTv = null;
    target.winInfoTv = null;
    target.goldIv = null;
    target.newGifView = null;

    this.target = null;
  }
}
