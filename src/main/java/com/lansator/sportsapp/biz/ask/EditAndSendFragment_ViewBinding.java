/*
 * Connects EditAndSendFragment's fields to its layout. The constructor looks up the input box and
 * the send button in the given root view and routes button clicks to the fragment's onClick.
 * unbind clears the fields, the click listener and the stored references.
 */
package com.lansator.sportsapp.biz.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class EditAndSendFragment_ViewBinding implements Unbinder {
  private EditAndSendFragment target;

  private View sendBtnView;

  @UiThread
  public EditAndSendFragment_ViewBinding(final EditAndSendFragment target, View source) {
    this.target = target;

    View view;
    target.mInputEdt = Utils.findRequiredViewAsType(source, R.id.ask_detail_input_edt, "field 'mInputEdt'", EditText.class);
    // One lookup serves both the button field and the click handler. The view is kept in
    // sendBtnView so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.ask_detail_send_btn, "field 'mSendBtn' and method 'onClick'");
    target.mSendBtn = Utils.castView(view, R.id.ask_detail_send_btn, "field 'mSendBtn'", Button.class);
    sendBtnView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAndSendFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputEdt = null;
    target.mSendBtn = null;

    // Removing the listener stops later clicks from reaching a fragment whose fields are now null.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
