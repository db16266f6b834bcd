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
 * ButterKnife binding of StrategyBkFeatureAdapter.FeatureHolder: the views, resources and click handlers its annotations name.
 */
public class StrategyBkFeatureAdapter$FeatureHolder_ViewBinding implements Unbinder {
  private StrategyBkFeatureAdapter.FeatureHolder target;

  @UiThread
  public StrategyBkFeatureAdapter$FeatureHolder_ViewBinding(final StrategyBkFeatureAdapter.FeatureHolder target, View source) {
    this.target = target;

    target.newIv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_new, "field 'newIv'", GifImageView.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_new, "field 'newLayout'", LinearLayout.class);
    target.newTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_new, "field 'newTv'", TextView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_icon, "field 'logoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_top_name, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_desc, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyBkFeatureAdapter.FeatureHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newIv = null;
    target.newLayout = null;
    target.newTv = null;
    target.logoIv = null;
    target.nameTv = null;
    target.descTv = null;
  }
}
