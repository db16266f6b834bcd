/*
 * Looks up the views of one match half inside a two-item page and stores them on the child
 * AIHolder, which is a plain click listener and not a RecyclerView holder. No listeners are set
 * here, so unbind only nulls those fields again, and it may run only once.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.ai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class HomeAITjChildItemDelegate$AIHolder_ViewBinding implements Unbinder {
  private HomeAITjChildItemDelegate.AIHolder target;

  @UiThread
  public HomeAITjChildItemDelegate$AIHolder_ViewBinding(HomeAITjChildItemDelegate.AIHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws with the quoted field
    // name, so both halves of the page layout must contain all nine views.
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mHostIconIv = Utils.findRequiredViewAsType(source, R.id.host_icon_iv, "field 'mHostIconIv'", ImageView.class);
    target.mHostNameTv = Utils.findRequiredViewAsType(source, R.id.host_name_tv, "field 'mHostNameTv'", TextView.class);
    target.mHostLl = Utils.findRequiredViewAsType(source, R.id.host_ll, "field 'mHostLl'", LinearLayout.class);
    target.mAwayIconIv = Utils.findRequiredViewAsType(source, R.id.away_icon_iv, "field 'mAwayIconIv'", ImageView.class);
    target.mAwayNameTv = Utils.findRequiredViewAsType(source, R.id.away_name_tv, "field 'mAwayNameTv'", TextView.class);
    target.mAwayLl = Utils.findRequiredViewAsType(source, R.id.away_ll, "field 'mAwayLl'", LinearLayout.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAITjChildItemDelegate.AIHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTv = null;
    target.mHostIconIv = null;
    target.mHostNameTv = null;
    target.mHostLl = null;
    target.mAwayIconIv = null;
    target.mAwayNameTv = null;
    target.mAwayLl = null;
    target.mPriceTv = null;
    target.mPayTv = null;
  }
}
