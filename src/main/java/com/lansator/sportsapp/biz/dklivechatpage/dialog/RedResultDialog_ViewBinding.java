/*
 * Binds the RedResultDialog's view fields and click handlers from an inflated view tree, and
 * undoes both in unbind. The constructor looks up every required view by id, stores the two
 * clickable views and attaches a debouncing listener to each. unbind nulls the dialog's fields and
 * detaches those listeners.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class RedResultDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as a guard against a second call.
   */
  private RedResultDialog target;

  /**
   * The "crazy" image; it is kept so that unbind can remove its listener.
   */
  private View viewSource;

  /**
   * The "bk" image; it is kept for the same reason.
   */
  private View viewSource1;

  @UiThread
  public RedResultDialog_ViewBinding(final RedResultDialog target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has the wrong
    // type, so a layout change shows up right away.
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.dk_red_result_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.dk_red_result_success_layout, "field 'mSuccessLayout'", LinearLayout.class);
    target.mFailIv = Utils.findRequiredViewAsType(source, R.id.dk_red_result_fail_iv, "field 'mFailIv'", ImageView.class);
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.dk_red_result_status_iv, "field 'mStatusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dk_red_result_to_crazy_iv, "method 'onClick'");
    viewSource = view;
    view.setOnClickListener(new RedResultCrazyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dk_red_result_to_bk_iv, "method 'onClick'");
    viewSource1 = view;
    view.setOnClickListener(new RedResultBkClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RedResultDialog target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoneyTv = null;
    target.mSuccessLayout = null;
    target.mFailIv = null;
    target.mStatusIv = null;

    // Detaching the listeners drops their references to this binding and the dialog.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
