package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of StrategyExpertAdapter.ExpertHolder: the views, resources and click handlers its annotations name.
 */
public class StrategyExpertAdapter$ExpertHolder_ViewBinding implements Unbinder {
  private StrategyExpertAdapter.ExpertHolder target;

  @UiThread
  public StrategyExpertAdapter$ExpertHolder_ViewBinding(final StrategyExpertAdapter.ExpertHolder target, View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.iv_strategy_expert, "field 'avatarIv'", RoundedImageView.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_new, "field 'newLayout'", LinearLayout.class);
    target.newTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_new, "field 'newTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_top_name, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_desc, "field 'descTv'", TextView.class);
    target.winCountTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_count, "field 'winCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyExpertAdapter.ExpertHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.newLayout = null;
    target.newTv = null;
    target.nameTv = null;
    target.descTv = null;
    target.winCountTv = null;
  }
}
