package com.lansator.bst.biz.product.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of StrategyExpertDelegate.ExpertHolder: the views, resources and click handlers its annotations name.
 */
public class StrategyExpertDelegate$ExpertHolder_ViewBinding implements Unbinder {
  private StrategyExpertDelegate.ExpertHolder target;

  @UiThread
  public StrategyExpertDelegate$ExpertHolder_ViewBinding(final StrategyExpertDelegate.ExpertHolder target, View source) {
    this.target = target;
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", RoundedImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.new_layout, "field 'newLayout'", LinearLayout.class);
    target.newTv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'newTv'", TextView.class);
    target.winCountTv = Utils.findRequiredViewAsType(source, R.id.winCount_tv, "field 'winCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyExpertDelegate.ExpertHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nameTv = null;
    target.descTv = null;
    target.newLayout = null;
    target.newTv = null;
    target.winCountTv = null;
  }
}
