package com.lansator.sportsapp.adapter.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * ButterKnife binding of ThreeSixAdapter.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class ThreeSixAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ThreeSixAdapter.ContentHolder target;

  @UiThread
  public ThreeSixAdapter$ContentHolder_ViewBinding(final ThreeSixAdapter.ContentHolder target, View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, 2131431919, "field 'avatarIv'", RoundedImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, 2131431924, "field 'nameTv'", TextView.class);
    target.followCountTv = Utils.findRequiredViewAsType(source, 2131431921, "field 'followCountTv'", TextView.class);
    target.privilegeTv = Utils.findRequiredViewAsType(source, 2131431926, "field 'privilegeTv'", TextView.class);
    target.hasCountTv = Utils.findRequiredViewAsType(source, 2131431923, "field 'hasCountTv'", TextView.class);
    target.goDetailTv = Utils.findRequiredViewAsType(source, 2131431922, "field 'goDetailTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, 2131431925, "field 'priceTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, 2131431930, "field 'typeTv'", TextView.class);
    target.buyTv = Utils.findRequiredViewAsType(source, 2131431920, "field 'buyTv'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeSixAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nameTv = null;
    target.followCountTv = null;
    target.privilegeTv = null;
    target.hasCountTv = null;
    target.goDetailTv = null;
    target.priceTv = null;
    target.typeTv = null;
    target.buyTv = null;
  }
}
