package com.lansator.sportsapp.biz.homemenupage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of CooperationAdapter.CooperationHolder: the views, resources and click handlers its annotations name.
 */
public class CooperationAdapter$CooperationHolder_ViewBinding implements Unbinder {
  private CooperationAdapter.CooperationHolder target;

  @UiThread
  public CooperationAdapter$CooperationHolder_ViewBinding(final CooperationAdapter.CooperationHolder target, View source) {
    this.target = target;

    target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.distTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.relatedTv = Utils.findRequiredViewAsType(source, R.id.related_caidian_tv, "field 'relatedTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationAdapter.CooperationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectIv = null;
    target.nameTv = null;
    target.distTv = null;
    target.addressTv = null;
    target.relatedTv = null;
  }
}
