package com.lansator.bst.biz.product.newVip.raiders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RaidersDelegate.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class RaidersDelegate$ViewHolder_ViewBinding implements Unbinder {
  private RaidersDelegate.ViewHolder target;

  @UiThread
  public RaidersDelegate$ViewHolder_ViewBinding(final RaidersDelegate.ViewHolder target, View source) {
    this.target = target;
    target.MoreView = Utils.findRequiredViewAsType(source, R.id.MoreView, "field 'MoreView'", LinearLayout.class);
    target.more_tv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'more_tv'", RelativeLayout.class);
    target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
    target.mRaidersRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRaidersRecyclerView, "field 'mRaidersRecyclerView'", RecyclerView.class);
    target.icon_img = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'icon_img'", ImageView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.show_raiders_view = Utils.findRequiredViewAsType(source, R.id.show_raiders_view, "field 'show_raiders_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RaidersDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MoreView = null;
    target.more_tv = null;
    target.arrow_img = null;
    target.mRaidersRecyclerView = null;
    target.icon_img = null;
    target.left = null;
    target.total = null;
    target.show_raiders_view = null;
  }
}
