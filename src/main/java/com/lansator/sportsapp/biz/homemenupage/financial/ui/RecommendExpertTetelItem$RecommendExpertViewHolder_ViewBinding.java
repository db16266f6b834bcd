package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of RecommendExpertTetelItem.RecommendExpertViewHolder: the views, resources and click handlers its annotations name.
 */
public class RecommendExpertTetelItem$RecommendExpertViewHolder_ViewBinding implements Unbinder {
  private RecommendExpertTetelItem.RecommendExpertViewHolder target;

  @UiThread
  public RecommendExpertTetelItem$RecommendExpertViewHolder_ViewBinding(final RecommendExpertTetelItem.RecommendExpertViewHolder target, View source) {
    this.target = target;

    target.tetle_tv = Utils.findRequiredViewAsType(source, 2131431855, "field 'tetle_tv'", TextView.class);
    target.img_recommend = Utils.findRequiredView(source, 2131429335, "field 'img_recommend'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendExpertTetelItem.RecommendExpertViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tetle_tv = null;
    target.img_recommend = null;
  }
}
