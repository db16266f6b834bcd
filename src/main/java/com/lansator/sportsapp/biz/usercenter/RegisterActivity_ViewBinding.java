/*
 * Attaches RegisterActivity's view fields and click handling to a view tree. Each field is filled
 * from a required id lookup, with a cast where the type matters. Five clickable views get
 * debouncing listeners that all call target.onClick, and the binding keeps those views so that
 * unbind can detach the listeners and null every field. unbind may run only once, because it
 * clears target first and a second call throws.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  private RegisterActivity target;

  /**
   * References to the five clickable views exist only so unbind can remove their listeners.
   */
  private View backIvView;

  private View verifyCodeTvView;

  private View selectProtocolIvView;

  private View protocolTvView;

  private View registerBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The default source is the window decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field in the
    // message.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    // castView confirms the found view is an ImageView before assigning it, failing with the field
    // name otherwise.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only need a field and no click handling are found and cast in one step.
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'usernameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'verifyCodeTv' and method 'onClick'");
    target.verifyCodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'verifyCodeTv'", TextView.class);
    verifyCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.et_Codes, "field 'verifyCodeEt'", ClearEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEt'", ClearEditText.class);
    target.qrPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_qrpassword, "field 'qrPasswordEt'", ClearEditText.class);
    // The checkbox and the two views after it follow the same pattern as the back arrow: find,
    // cast, remember, then attach a listener.
    view = Utils.findRequiredView(source, R.id.select_protocol_iv, "field 'mSelectProtocolIv' and method 'onClick'");
    target.mSelectProtocolIv = Utils.castView(view, R.id.select_protocol_iv, "field 'mSelectProtocolIv'", ImageView.class);
    selectProtocolIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_tv, "field 'mProtocolTv' and method 'onClick'");
    target.mProtocolTv = Utils.castView(view, R.id.protocol_tv, "field 'mProtocolTv'", TextView.class);
    protocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mRegisterBtn' and method 'onClick'");
    target.mRegisterBtn = Utils.castView(view, R.id.btn_register, "field 'mRegisterBtn'", TextView.class);
    registerBtnView = view;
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
    RegisterActivity target = this.target;
    // Calling unbind twice fails here instead of dereferencing nulls below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backIv = null;
    target.usernameEt = null;
    target.verifyCodeTv = null;
    target.verifyCodeEt = null;
    target.passwordEt = null;
    target.qrPasswordEt = null;
    target.mSelectProtocolIv = null;
    target.mProtocolTv = null;
    target.mRegisterBtn = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    backIvView.setOnClickListener(null);
    backIvView = null;
    verifyCodeTvView.setOnClickListener(null);
    verifyCodeTvView = null;
    selectProtocolIvView.setOnClickListener(null);
    selectProtocolIvView = null;
    protocolTvView.setOnClickListener(null);
    protocolTvView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}
