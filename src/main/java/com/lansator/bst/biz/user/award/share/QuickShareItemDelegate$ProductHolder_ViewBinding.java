/*
 * Connects a ProductHolder to its row views. The constructor finds each required child view by id,
 * stores it in the holder's field, and hooks a ShareHolderClickListener on the share view. unbind
 * reverses this by clearing the fields and the listener.
 */
package com.lansator.bst.biz.user.award.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class QuickShareItemDelegate$ProductHolder_ViewBinding implements Unbinder {
  private QuickShareItemDelegate.ProductHolder target;

  private View shareView;

  @UiThread
  public QuickShareItemDelegate$ProductHolder_ViewBinding(final QuickShareItemDelegate.ProductHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mGoldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'mGoldIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mWinCountTv = Utils.findRequiredViewAsType(source, R.id.win_count_tv, "field 'mWinCountTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'mInfoLayout'", LinearLayout.class);
    // The share view is both stored and given a click handler, so the error text names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.share_tv, "field 'mShareTv' and method 'onClick'");
    target.mShareTv = Utils.castView(view, R.id.share_tv, "field 'mShareTv'", TextView.class);
    // The share view is kept so unbind can detach its click listener later.
    shareView = view;
    view.setOnClickListener(new ShareHolderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickShareItemDelegate.ProductHolder target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mGoldIv = null;
    target.mNameTv = null;
    target.mWinCountTv = null;
    target.mDescTv = null;
    target.mInfoLayout = null;
    target.mShareTv = null;

    shareView.setOnClickListener(null);
    shareView = null;
  }
}
