/*
 * Connects UserInfoActivity's annotated fields to the views of its layout and routes clicks on
 * five of those views to onViewClicked. The constructor looks up each required view by id, casts
 * it to the field's type and, for each clickable row, installs a debouncing listener and keeps
 * that view in a private field. unbind reverses this by clearing the target's fields, removing the
 * listeners and dropping the target, and may run only once.
 */
package com.lansator.course.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Held until unbind; null afterward marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each private view field keeps a view that was given a click listener, so unbind can remove
   * that listener even after the target's fields are nulled.
   */
  private View headLlView;

  private View usernameLlView;

  private View mobileLlView;

  private View nicknameLlView;

  private View exitLoginTvView;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, remembered, then
    // given a listener.
    View view;
    // Throws when the id is missing or the view has another type; the string names the field in
    // that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.head_ll, "field 'headLl' and method 'onViewClicked'");
    target.headLl = Utils.castView(view, R.id.head_ll, "field 'headLl'", LinearLayout.class);
    headLlView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open a dialog or sign out twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'usernameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.username_ll, "field 'usernameLl' and method 'onViewClicked'");
    target.usernameLl = Utils.castView(view, R.id.username_ll, "field 'usernameLl'", LinearLayout.class);
    usernameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobile_ll, "field 'mobileLl' and method 'onViewClicked'");
    target.mobileLl = Utils.castView(view, R.id.mobile_ll, "field 'mobileLl'", LinearLayout.class);
    mobileLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickname_ll, "field 'nicknameLl' and method 'onViewClicked'");
    target.nicknameLl = Utils.castView(view, R.id.nickname_ll, "field 'nicknameLl'", LinearLayout.class);
    nicknameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The exit row has no separate container; the text view itself is both the bound field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.exit_login_tv, "field 'exitLoginTv' and method 'onViewClicked'");
    target.exitLoginTv = Utils.castView(view, R.id.exit_login_tv, "field 'exitLoginTv'", TextView.class);
    exitLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolBar = null;
    target.headIv = null;
    target.headLl = null;
    target.usernameTv = null;
    target.usernameLl = null;
    target.mobileTv = null;
    target.mobileLl = null;
    target.nicknameTv = null;
    target.nicknameLl = null;
    target.exitLoginTv = null;

    // Listeners are removed through the kept views, because the target's fields were nulled above.
    headLlView.setOnClickListener(null);
    headLlView = null;
    usernameLlView.setOnClickListener(null);
    usernameLlView = null;
    mobileLlView.setOnClickListener(null);
    mobileLlView = null;
    nicknameLlView.setOnClickListener(null);
    nicknameLlView = null;
    exitLoginTvView.setOnClickListener(null);
    exitLoginTvView = null;

    // Clearing target last makes the check at the top fail on any later call.
    this.target = null;
  }
}
