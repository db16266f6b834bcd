package com.lansator.bst.biz.scheme.list.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

/**
 * Binds the share count and price of the follow-buy sheet and routes its less, add, close and
 * confirm views to the fragment's OnClick.
 */
public class BetFragment_ViewBinding implements Unbinder {
  private BetFragment target;

  private View lessView;

  private View addView;

  private View closeView;

  private View confirmView;

  @UiThread
  public BetFragment_ViewBinding(final BetFragment target, View source) {
    this.target = target;

    View view;
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.less_tv, "method 'OnClick'");
    lessView = view;
    view.setOnClickListener(new BetFragmentClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'OnClick'");
    addView = view;
    view.setOnClickListener(new BetFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'OnClick'");
    closeView = view;
    view.setOnClickListener(new BetFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'OnClick'");
    confirmView = view;
    view.setOnClickListener(new BetFragmentClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countTv = null;
    target.priceTv = null;

    lessView.setOnClickListener(null);
    lessView = null;
    addView.setOnClickListener(null);
    addView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
