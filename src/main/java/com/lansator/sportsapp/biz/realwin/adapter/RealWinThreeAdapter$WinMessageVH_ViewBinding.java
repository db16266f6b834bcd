package com.lansator.sportsapp.biz.realwin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RealWinThreeAdapter.WinMessageVH: the views, resources and click handlers its annotations name.
 */
public class RealWinThreeAdapter$WinMessageVH_ViewBinding implements Unbinder {
  private RealWinThreeAdapter.WinMessageVH target;

  @UiThread
  public RealWinThreeAdapter$WinMessageVH_ViewBinding(final RealWinThreeAdapter.WinMessageVH target, View source) {
    this.target = target;

    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.recommendTv = Utils.findRequiredViewAsType(source, R.id.recommend_tv, "field 'recommendTv'", TextView.class);
    target.analysisTv = Utils.findRequiredViewAsType(source, R.id.analysis_tv, "field 'analysisTv'", TextView.class);
    target.ivWin = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'ivWin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealWinThreeAdapter.WinMessageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNameTv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.recommendTv = null;
    target.analysisTv = null;
    target.ivWin = null;
  }
}
