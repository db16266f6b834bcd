package com.lansator.bst.biz.product.strategy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of StrategyRaidersDelegate.RaiderHolder: the views, resources and click handlers its annotations name.
 */
public class StrategyRaidersDelegate$RaiderHolder_ViewBinding implements Unbinder {
  private StrategyRaidersDelegate.RaiderHolder target;

  @UiThread
  public StrategyRaidersDelegate$RaiderHolder_ViewBinding(final StrategyRaidersDelegate.RaiderHolder target, View source) {
    this.target = target;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R.id.summaryTv, "field 'summaryTv'", TextView.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.new_layout, "field 'newLayout'", LinearLayout.class);
    target.newTv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'newTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iconIv, "field 'iconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyRaidersDelegate.RaiderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.summaryTv = null;
    target.newLayout = null;
    target.newTv = null;
    target.iconIv = null;
  }
}
