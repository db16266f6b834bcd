package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import pl.droidsonroids.gif.GifImageView;

/**
 * ButterKnife binding of StrategyBkTopRedAdapter.RedHolder: the views, resources and click handlers its annotations name.
 */
public class StrategyBkTopRedAdapter$RedHolder_ViewBinding implements Unbinder {
  private StrategyBkTopRedAdapter.RedHolder target;

  @UiThread
  public StrategyBkTopRedAdapter$RedHolder_ViewBinding(final StrategyBkTopRedAdapter.RedHolder target, View source) {
    this.target = target;

    target.newIv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_new, "field 'newIv'", GifImageView.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_new, "field 'newLayout'", LinearLayout.class);
    target.newTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_new, "field 'newTv'", TextView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_red, "field 'imgIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_top_name, "field 'nameTv'", TextView.class);
    target.goodAtTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_good_at, "field 'goodAtTv'", TextView.class);
    target.winCountTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_count, "field 'winCountTv'", TextView.class);
    target.winRateTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_rate, "field 'winRateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyBkTopRedAdapter.RedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newIv = null;
    target.newLayout = null;
    target.newTv = null;
    target.imgIv = null;
    target.nameTv = null;
    target.goodAtTv = null;
    target.winCountTv = null;
    target.winRateTv = null;
  }
}
