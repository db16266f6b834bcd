package com.lansator.bst.biz.homepage.home.itemDelegate.product;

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
 * ButterKnife binding of ScrollProductChildItemDelegate.ScrollTjChildVH: the views, resources and click handlers its annotations name.
 */
public class ScrollProductChildItemDelegate$ScrollTjChildVH_ViewBinding implements Unbinder {
  private ScrollProductChildItemDelegate.ScrollTjChildVH target;

  @UiThread
  public ScrollProductChildItemDelegate$ScrollTjChildVH_ViewBinding(final ScrollProductChildItemDelegate.ScrollTjChildVH target, View source) {
    this.target = target;
    target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_Tv, "field 'winInfoTv'", TextView.class);
    target.tjInfoTv = Utils.findRequiredViewAsType(source, R.id.tj_info_Tv, "field 'tjInfoTv'", TextView.class);
    target.mNewsIconIv = Utils.findRequiredViewAsType(source, R.id.mNewsIconIv, "field 'mNewsIconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollProductChildItemDelegate.ScrollTjChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.winInfoTv = null;
    target.tjInfoTv = null;
    target.mNewsIconIv = null;
  }
}
