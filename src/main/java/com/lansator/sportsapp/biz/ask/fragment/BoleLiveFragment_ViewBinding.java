package com.lansator.sportsapp.biz.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of BoleLiveFragment: the views, resources and click handlers its annotations name.
 */
public class BoleLiveFragment_ViewBinding implements Unbinder {
  private BoleLiveFragment target;

  @UiThread
  public BoleLiveFragment_ViewBinding(final BoleLiveFragment target, View source) {
    this.target = target;

    target.mDkTv = Utils.findRequiredViewAsType(source, R.id.bole_live_dk_tv, "field 'mDkTv'", TextView.class);
    target.mAskTv = Utils.findRequiredViewAsType(source, R.id.bole_live_ask_tv, "field 'mAskTv'", TextView.class);
    target.mTopMenuIv = Utils.findRequiredViewAsType(source, R.id.bole_live_top_menu_iv, "field 'mTopMenuIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoleLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDkTv = null;
    target.mAskTv = null;
    target.mTopMenuIv = null;
  }
}
