package com.lansator.sportsapp.biz.homepage.viewBinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of BallKingViewBinder.BallKingVH: the views, resources and click handlers its annotations name.
 */
public class BallKingViewBinder$BallKingVH_ViewBinding implements Unbinder {
  private BallKingViewBinder.BallKingVH target;

  @UiThread
  public BallKingViewBinder$BallKingVH_ViewBinding(final BallKingViewBinder.BallKingVH target, View source) {
    this.target = target;

    target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    target.titleSummaryLl = Utils.findRequiredViewAsType(source, R.id.title_summary_layout, "field 'titleSummaryLl'", LinearLayout.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BallKingViewBinder.BallKingVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootFl = null;
    target.titleSummaryLl = null;
    target.logoIv = null;
    target.titleTv = null;
    target.contentTv = null;
  }
}
