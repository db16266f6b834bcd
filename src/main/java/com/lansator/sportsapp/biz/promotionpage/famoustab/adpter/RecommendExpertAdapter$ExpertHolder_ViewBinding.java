package com.lansator.sportsapp.biz.promotionpage.famoustab.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RecommendExpertAdapter.ExpertHolder: the views, resources and click handlers its annotations name.
 */
public class RecommendExpertAdapter$ExpertHolder_ViewBinding implements Unbinder {
  private RecommendExpertAdapter.ExpertHolder target;

  @UiThread
  public RecommendExpertAdapter$ExpertHolder_ViewBinding(final RecommendExpertAdapter.ExpertHolder target, View source) {
    this.target = target;

    target.expertHeadIv = Utils.findRequiredViewAsType(source, R.id.item_expert_head_iv, "field 'expertHeadIv'", ImageView.class);
    target.expertNameTv = Utils.findRequiredViewAsType(source, R.id.item_expert_name_tv, "field 'expertNameTv'", TextView.class);
    target.expertLayout = Utils.findRequiredView(source, R.id.item_expert_layout, "field 'expertLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendExpertAdapter.ExpertHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertHeadIv = null;
    target.expertNameTv = null;
    target.expertLayout = null;
  }
}
