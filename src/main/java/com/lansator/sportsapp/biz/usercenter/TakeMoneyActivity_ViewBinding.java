/*
 * Fills TakeMoneyActivity's view fields from views found under a source view. It also wires the
 * back_iv and take_money_tv clicks, through DebouncingOnClickListener, to the activity's onClick.
 * The one-argument constructor uses the window's decor view as the source. unbind clears the
 * fields and listeners and may run only once; a second call throws IllegalStateException.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.ClearEditText;

public class TakeMoneyActivity_ViewBinding implements Unbinder {
  private TakeMoneyActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View backClickView;

  private View takeMoneyClickView;

  @UiThread
  public TakeMoneyActivity_ViewBinding(TakeMoneyActivity target) {
    // Searching from the decor view covers the whole content layout set by setContentView, so it
    // must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeMoneyActivity_ViewBinding(final TakeMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // back_iv is both a field and a click target, so it is looked up once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.payAccountEt = Utils.findRequiredViewAsType(source, R.id.pay_account_tv, "field 'payAccountEt'", ClearEditText.class);
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameEt'", ClearEditText.class);
    target.remainingTv = Utils.findRequiredViewAsType(source, R.id.remaining_tv, "field 'remainingTv'", TextView.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // take_money_tv has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.take_money_tv, "method 'onClick'");
    takeMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call hits the guard above.
    this.target = null;

    target.statusBarView = null;
    target.backIv = null;
    target.rootLl = null;
    target.payAccountEt = null;
    target.realNameEt = null;
    target.remainingTv = null;
    target.moneyEt = null;
    target.recyclerView = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    takeMoneyClickView.setOnClickListener(null);
    takeMoneyClickView = null;
  }
}
