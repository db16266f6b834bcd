/*
 * Binds the views of the limit block holder by id. Each required view is looked up in the inflated
 * row, cast and stored in the holder's fields. yp_tv, jc_tv and more_tv get click listeners built
 * from this binding and the holder. unbind() reverses this by clearing the fields and listeners,
 * and it may be called only once.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class VipWorldLimitItemDelegate$TjsHolder_ViewBinding implements Unbinder {
  private VipWorldLimitItemDelegate.TjsHolder target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * holder's fields are cleared.
   */
  private View ypView;
  private View jcView;
  private View moreView;

  @UiThread
  public VipWorldLimitItemDelegate$TjsHolder_ViewBinding(VipWorldLimitItemDelegate.TjsHolder target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    View view;
    // findRequiredView fails when the id is absent, so the row layout must contain every id looked
    // up here.
    view = Utils.findRequiredView(source, R.id.yp_tv, "field 'mYpTv' and method 'onViewClicked'");
    target.mYpTv = Utils.castView(view, R.id.yp_tv, "", TextView.class);
    ypView = view;
    view.setOnClickListener(new LimitTjsClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.jc_tv, "field 'mJcTv' and method 'onViewClicked'");
    target.mJcTv = Utils.castView(view, R.id.jc_tv, "", TextView.class);
    jcView = view;
    view.setOnClickListener(new LimitTjsSecondClickListener(this,target));
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mHourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'mHourTv'", TextView.class);
    target.mMinTv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'mMinTv'", TextView.class);
    target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'mSecondTv'", TextView.class);
    target.mTimeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'mTimeLl'", LinearLayout.class);
    // more_tv has no holder field. Only its listener is installed, so the view is kept just in
    // moreView.
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new LimitTjsThirdClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWorldLimitItemDelegate.TjsHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mYpTv = null;
    target.mJcTv = null;
    target.mListRv = null;
    target.mTimeTv = null;
    target.mHourTv = null;
    target.mMinTv = null;
    target.mSecondTv = null;
    target.mTimeLl = null;

    // Listeners are removed before the references are dropped, so the views stop holding listener
    // objects that were constructed with the holder.
    ypView.setOnClickListener(null);
    ypView = null;
    jcView.setOnClickListener(null);
    jcView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
