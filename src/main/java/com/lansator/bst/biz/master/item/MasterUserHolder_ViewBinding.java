/*
 * Binds MasterUserHolder's annotated fields to views found under source and attaches the subscribe
 * click listener; unbind reverses this. The constructor fails if a required id is missing or its
 * view has the wrong type. Only one unbind call is allowed, because a second call finds target
 * already null and throws IllegalStateException.
 */
package com.lansator.bst.biz.master.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

public class MasterUserHolder_ViewBinding implements Unbinder {
  private MasterUserHolder target;

  private View subscribeView;

  @UiThread
  public MasterUserHolder_ViewBinding(MasterUserHolder target, View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mNearLl = Utils.findRequiredViewAsType(source, R.id.near_ll, "field 'mNearLl'", LinearLayout.class);
    // This view is both a field and a click target, so it is kept in subscribeView, letting unbind
    // detach its listener later.
    View view = Utils.findRequiredView(source, R.id.subscribe_tv, "field 'mSubscribeTv' and method 'onViewClick'");
    target.mSubscribeTv = Utils.castView(view, R.id.subscribe_tv, "field 'mSubscribeTv'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new SubscribeClickListener(this, target));
    target.mTrendView = Utils.findRequiredViewAsType(source, R.id.trend_view, "field 'mTrendView'", RecommendWinTrendView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterUserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above.
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mNearLl = null;
    target.mSubscribeTv = null;
    target.mTrendView = null;

    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
