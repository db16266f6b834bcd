package com.lansator.bst.biz.homepage.news;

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
 * ButterKnife binding of SpecialItemDelegate.SpecialHolder: the views, resources and click handlers its annotations name.
 */
public class SpecialItemDelegate$SpecialHolder_ViewBinding implements Unbinder {
  private SpecialItemDelegate.SpecialHolder target;

  @UiThread
  public SpecialItemDelegate$SpecialHolder_ViewBinding(final SpecialItemDelegate.SpecialHolder target, View source) {
    this.target = target;
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.specialTitleTv = Utils.findRequiredViewAsType(source, R.id.special_title_tv, "field 'specialTitleTv'", TextView.class);
    target.specialDescTv = Utils.findRequiredViewAsType(source, R.id.special_desc_tv, "field 'specialDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialItemDelegate.SpecialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIv = null;
    target.specialTitleTv = null;
    target.specialDescTv = null;
  }
}
