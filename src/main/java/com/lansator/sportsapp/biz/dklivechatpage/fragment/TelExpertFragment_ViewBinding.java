/*
 * Binds the dialog's close, phone and commit views by id on construction, and gives close_iv and
 * commit_tv click listeners holding this binding and the fragment. unbind clears the fields and
 * listeners and may run only once.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class TelExpertFragment_ViewBinding implements Unbinder {
  private TelExpertFragment target;

  private View closeView;
  private View commitView;

  @UiThread
  public TelExpertFragment_ViewBinding(final TelExpertFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the description naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClick'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new TelExpertClickListener(this, target));
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onClick'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    commitView = view;
    view.setOnClickListener(new TelExpertAltClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TelExpertFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIv = null;
    target.phoneTv = null;
    target.commitTv = null;

    // Click listeners are removed so the views no longer reach the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
