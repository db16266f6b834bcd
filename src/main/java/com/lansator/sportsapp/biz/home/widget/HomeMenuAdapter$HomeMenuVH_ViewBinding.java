package com.lansator.sportsapp.biz.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of HomeMenuAdapter.HomeMenuVH: the views, resources and click handlers its annotations name.
 */
public class HomeMenuAdapter$HomeMenuVH_ViewBinding implements Unbinder {
  private HomeMenuAdapter.HomeMenuVH target;

  @UiThread
  public HomeMenuAdapter$HomeMenuVH_ViewBinding(final HomeMenuAdapter.HomeMenuVH target, View source) {
    this.target = target;

    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.mainTitleTv = Utils.findRequiredViewAsType(source, R.id.main_title_tv, "field 'mainTitleTv'", TextView.class);
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.sub_title_tv, "field 'subTitleTv'", TextView.class);
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuAdapter.HomeMenuVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.mainTitleTv = null;
    target.subTitleTv = null;
    target.msgCountTv = null;
  }
}
