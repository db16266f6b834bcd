/*
 * Looks up each view of a master attention row, stores it in the matching UserHolder field, and
 * attaches debounced listeners that forward both clickable views to UserHolder.onClick. The two
 * clickable views are also kept here so unbind can detach their listeners. Unbind may run only
 * once: a second call finds target null and throws.
 */
package com.lansator.bst.biz.attention.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

public class MasterAttentionItemDelegate$UserHolder_ViewBinding implements Unbinder {
  private MasterAttentionItemDelegate.UserHolder target;

  private View view2131431779;

  private View view2131429429;

  @UiThread
  public MasterAttentionItemDelegate$UserHolder_ViewBinding(MasterAttentionItemDelegate.UserHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing or has
    // the wrong type, so a layout that lacks any of these ids fails as soon as it is bound.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subscribe_tv, "field 'mSubscribeTv' and method 'onClick'");
    target.mSubscribeTv = Utils.castView(view, R.id.subscribe_tv, "field 'mSubscribeTv'", TextView.class);
    view2131431779 = view;
    view.setOnClickListener(new SubscribeClickListener(this, target));
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClick'");
    view2131429429 = view;
    view.setOnClickListener(new ItemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterAttentionItemDelegate.UserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind is caught by the null check above.
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mSubscribeTv = null;
    target.mDescTv = null;

    view2131431779.setOnClickListener(null);
    view2131431779 = null;
    view2131429429.setOnClickListener(null);
    view2131429429 = null;
  }
}
