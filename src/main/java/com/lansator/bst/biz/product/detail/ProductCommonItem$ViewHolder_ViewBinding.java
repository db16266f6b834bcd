package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of ProductCommonItem.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class ProductCommonItem$ViewHolder_ViewBinding implements Unbinder {
  private ProductCommonItem.ViewHolder target;

  @UiThread
  public ProductCommonItem$ViewHolder_ViewBinding(final ProductCommonItem.ViewHolder target, View source) {
    this.target = target;
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", CircleImageView.class);
    target.mWinImg = Utils.findRequiredViewAsType(source, R.id.result_img, "field 'mWinImg'", ImageView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPrice'", TextView.class);
    target.mExpert = Utils.findRequiredViewAsType(source, R.id.expert_tv, "field 'mExpert'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDesc'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, 2131431943, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCommonItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.mWinImg = null;
    target.mPrice = null;
    target.mExpert = null;
    target.mDesc = null;
    target.mTime = null;
  }
}
