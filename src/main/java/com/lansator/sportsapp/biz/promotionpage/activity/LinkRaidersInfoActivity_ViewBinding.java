package com.lansator.sportsapp.biz.promotionpage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of LinkRaidersInfoActivity: the views, resources and click handlers its annotations name.
 */
public class LinkRaidersInfoActivity_ViewBinding implements Unbinder {
  private LinkRaidersInfoActivity target;

  @UiThread
  public LinkRaidersInfoActivity_ViewBinding(final LinkRaidersInfoActivity target, View source) {
    this.target = target;

    target.link_info_view_tv = Utils.findRequiredViewAsType(source, R.id.link_info_view_tv, "field 'link_info_view_tv'", TextView.class);
    target.link_info_profit_tv = Utils.findRequiredViewAsType(source, R.id.link_info_profit_tv, "field 'link_info_profit_tv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, 2131429722, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkRaidersInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.link_info_view_tv = null;
    target.link_info_profit_tv = null;
    target.mRecycler = null;
  }
}
