/*
 * Fills ThirdPlatformRegisterActivity's view fields from views found under a source view. It also
 * routes the back_iv and next_step_tv clicks, through DebouncingOnClickListener, to the activity's
 * onClick. The one-argument constructor searches from the window's decor view. unbind clears all
 * fields and listeners and throws IllegalStateException if called a second time.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.ClearEditText;

public class ThirdPlatformRegisterActivity_ViewBinding implements Unbinder {
  private ThirdPlatformRegisterActivity target;

  private View backClickView;

  private View nextStepClickView;

  @UiThread
  public ThirdPlatformRegisterActivity_ViewBinding(ThirdPlatformRegisterActivity target) {
    // The decor view holds the content layout, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdPlatformRegisterActivity_ViewBinding(final ThirdPlatformRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the backIv field and its click listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", ClearEditText.class);
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirmPasswordEt'", ClearEditText.class);
    // next_step_tv is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.next_step_tv, "method 'onClick'");
    nextStepClickView = view;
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
    ThirdPlatformRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later unbind call fails at the check above.
    this.target = null;

    target.backIv = null;
    target.statusBarView = null;
    target.passwordEt = null;
    target.confirmPasswordEt = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    nextStepClickView.setOnClickListener(null);
    nextStepClickView = null;
  }
}
