package com.lansator.bst.biz.product.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of StrategyRaidersFunctionDelegate.RaiderHolder: the views, resources and click handlers its annotations name.
 */
public class StrategyRaidersFunctionDelegate$RaiderHolder_ViewBinding implements Unbinder {
  private StrategyRaidersFunctionDelegate.RaiderHolder target;

  @UiThread
  public StrategyRaidersFunctionDelegate$RaiderHolder_ViewBinding(final StrategyRaidersFunctionDelegate.RaiderHolder target, View source) {
    this.target = target;
    target.iconIv = Utils.findRequiredViewAsType(source, R2.id.iv_icon, "field 'iconIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R2.id.tv_title, "field 'titleTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R2.id.tv_summary, "field 'summaryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyRaidersFunctionDelegate.RaiderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.titleTv = null;
    target.summaryTv = null;
  }
}
