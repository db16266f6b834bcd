package com.lansator.sportsapp.biz.homepage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of RecommendPacketAdapter.PacketHolder: the views, resources and click handlers its annotations name.
 */
public class RecommendPacketAdapter$PacketHolder_ViewBinding implements Unbinder {
  private RecommendPacketAdapter.PacketHolder target;

  @UiThread
  public RecommendPacketAdapter$PacketHolder_ViewBinding(final RecommendPacketAdapter.PacketHolder target, View source) {
    this.target = target;

    target.iconIv = Utils.findRequiredViewAsType(source, 2131431192, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, 2131431194, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, 2131431191, "field 'descTv'", TextView.class);
    target.winTv = Utils.findRequiredViewAsType(source, 2131431196, "field 'winTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendPacketAdapter.PacketHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.nameTv = null;
    target.descTv = null;
    target.winTv = null;
  }
}
