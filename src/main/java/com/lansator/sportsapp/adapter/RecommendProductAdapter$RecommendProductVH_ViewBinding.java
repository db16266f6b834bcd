package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RecommendProductAdapter.RecommendProductVH: the views, resources and click handlers its annotations name.
 */
public class RecommendProductAdapter$RecommendProductVH_ViewBinding implements Unbinder {
  private RecommendProductAdapter.RecommendProductVH target;

  @UiThread
  public RecommendProductAdapter$RecommendProductVH_ViewBinding(final RecommendProductAdapter.RecommendProductVH target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detailTv, "field 'detailTv'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logoIv, "field 'logoIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendProductAdapter.RecommendProductVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.detailTv = null;
    target.logoIv = null;
  }
}
