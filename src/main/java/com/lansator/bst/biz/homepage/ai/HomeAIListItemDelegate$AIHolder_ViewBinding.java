/*
 * Binds the views of one AI list row into its holder's fields and wires the row root to the
 * holder's click handler, and unbind undoes both. The constructor looks up each required view by
 * id and type, failing at once if the row layout lacks one. Each binding can be unbound only once.
 */
package com.lansator.bst.biz.homepage.ai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class HomeAIListItemDelegate$AIHolder_ViewBinding implements Unbinder {
  private HomeAIListItemDelegate.AIHolder target;

  private View rootView;

  @UiThread
  public HomeAIListItemDelegate$AIHolder_ViewBinding(final HomeAIListItemDelegate.AIHolder target,
      View source) {
    this.target = target;

    View view;
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mLeagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'mLeagueTv'", TextView.class);
    target.mMatchTv = Utils.findRequiredViewAsType(source, R.id.match_tv, "field 'mMatchTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    target.mPriceFl = Utils.findRequiredViewAsType(source, R.id.price_fl, "field 'mPriceFl'", FrameLayout.class);
    // The root view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.root_ll, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new AIHolderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAIListItemDelegate.AIHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTv = null;
    target.mLeagueTv = null;
    target.mMatchTv = null;
    target.mPriceTv = null;
    target.mPayTv = null;
    target.mPriceFl = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
