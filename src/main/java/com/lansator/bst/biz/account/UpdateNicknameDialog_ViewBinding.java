/*
 * Binds UpdateNicknameDialog's nickname field and its negative and positive click views, each with
 * its own listener object; unbind clears them and throws if called a second time.
 */
package com.lansator.bst.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class UpdateNicknameDialog_ViewBinding implements Unbinder {
  private UpdateNicknameDialog target;

  private View negativeView;

  private View positiveView;

  @UiThread
  public UpdateNicknameDialog_ViewBinding(final UpdateNicknameDialog target, View source) {
    this.target = target;

    View view;
    // The content id must resolve to an EditText, or this lookup throws.
    target.nicknameEt = Utils.findRequiredViewAsType(source, R.id.content, "field 'nicknameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.negative, "method 'onViewClicked'");
    negativeView = view;
    view.setOnClickListener(new UpdateNicknameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.positive, "method 'onViewClicked'");
    positiveView = view;
    view.setOnClickListener(new UpdateNicknameClickHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNicknameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call fail at the check above.
    this.target = null;

    target.nicknameEt = null;

    // Listeners are detached before the view references are dropped.
    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
  }
}
