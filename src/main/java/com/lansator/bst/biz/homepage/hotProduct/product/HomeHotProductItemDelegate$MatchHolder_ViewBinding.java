package com.lansator.bst.biz.homepage.hotProduct.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding of HomeHotProductItemDelegate.MatchHolder: the views, resources and click handlers its annotations name.
 */
public class HomeHotProductItemDelegate$MatchHolder_ViewBinding implements Unbinder {
  private HomeHotProductItemDelegate.MatchHolder target;

  @UiThread
  public HomeHotProductItemDelegate$MatchHolder_ViewBinding(final HomeHotProductItemDelegate.MatchHolder target, View source) {
    this.target = target;
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mLeagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'mLeagueTv'", TextView.class);
    target.mHostTv = Utils.findRequiredViewAsType(source, R.id.host_tv, "field 'mHostTv'", TextView.class);
    target.mHostIv = Utils.findRequiredViewAsType(source, R.id.host_iv, "field 'mHostIv'", CircleImageView.class);
    target.mVsTv = Utils.findRequiredViewAsType(source, R.id.vs_tv, "field 'mVsTv'", TextView.class);
    target.mAwayTv = Utils.findRequiredViewAsType(source, R.id.away_tv, "field 'mAwayTv'", TextView.class);
    target.mAwayIv = Utils.findRequiredViewAsType(source, R.id.away_iv, "field 'mAwayIv'", CircleImageView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mTjCountTv = Utils.findRequiredViewAsType(source, R.id.tj_count_tv, "field 'mTjCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotProductItemDelegate.MatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusTv = null;
    target.mLeagueTv = null;
    target.mHostTv = null;
    target.mHostIv = null;
    target.mVsTv = null;
    target.mAwayTv = null;
    target.mAwayIv = null;
    target.mTimeTv = null;
    target.mTjCountTv = null;
  }
}
