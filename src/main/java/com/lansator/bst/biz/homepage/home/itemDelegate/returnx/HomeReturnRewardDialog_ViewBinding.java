/*
 * Holds the ButterKnife binding for HomeReturnRewardDialog; ButterKnife.bind in the dialog finds
 * this class by its name. The constructor looks up three views in the inflated root and stores
 * them in the dialog's fields. It also hooks both buttons to debouncing listeners that call
 * onViewClicked. unbind reverses every assignment.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.returnx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class HomeReturnRewardDialog_ViewBinding implements Unbinder {
  private HomeReturnRewardDialog target;

  private View closeBtnView;

  private View okTvView;

  @UiThread
  public HomeReturnRewardDialog_ViewBinding(final HomeReturnRewardDialog target, View source) {
    this.target = target;

    // findRequiredView lookups throw if an id is missing from the layout or has the wrong view
    // type.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mInfoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'mInfoTv'", TextView.class);
    closeBtnView = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    closeBtnView.setOnClickListener(new ReturnCloseClickListener(this, target));

    okTvView = Utils.findRequiredView(source, R.id.ok_tv, "method 'onViewClicked'");
    okTvView.setOnClickListener(new ReturnOkClickListener(this, target));

  }

  @Override
  @CallSuper
  public void unbind() {
    HomeReturnRewardDialog target = this.target;
    // target is cleared first, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mDescTv = null;
    target.mInfoTv = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    okTvView.setOnClickListener(null);
    okTvView = null;

  }
}
