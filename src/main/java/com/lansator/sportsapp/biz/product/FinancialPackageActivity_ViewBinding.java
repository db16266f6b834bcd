/*
 * Connects FinancialPackageActivity's bound fields and its OnClick method to views, and clears
 * them again. The one-argument constructor searches from the window's decor view. The two-argument
 * one looks up top_tetle and financial_ll_view as required views of their declared types and wires
 * back_tv to OnClick. unbind can run once; a second call throws IllegalStateException.
 */
package com.lansator.sportsapp.biz.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class FinancialPackageActivity_ViewBinding implements Unbinder {
  private FinancialPackageActivity target;

  /**
   * Kept so unbind can remove the click listener from back_tv.
   */
  private View backView;

  @UiThread
  public FinancialPackageActivity_ViewBinding(FinancialPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialPackageActivity_ViewBinding(final FinancialPackageActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopTetle = Utils.findRequiredViewAsType(source, R.id.top_tetle, "field 'mTopTetle'", TextView.class);
    target.financial_ll_view = Utils.findRequiredViewAsType(source, R.id.financial_ll_view, "field 'financial_ll_view'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'OnClick'");
    backView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // passing one on to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialPackageActivity target = this.target;
    // target is cleared just below, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTetle = null;
    target.financial_ll_view = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
