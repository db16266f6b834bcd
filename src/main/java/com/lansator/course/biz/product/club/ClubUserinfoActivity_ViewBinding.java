/*
 * Binds ClubUserinfoActivity's six view fields by id and attaches click listeners to rl_rules and
 * left_button that forward to the activity's OnClick. The two clicked views are kept in fields so
 * unbind can detach their listeners after nulling the target's fields. unbind may run only once.
 */
package com.lansator.course.biz.product.club;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ClubUserinfoActivity_ViewBinding<T extends ClubUserinfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View rulesView;

  private View leftButtonView;

  @UiThread
  public ClubUserinfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a listener.
    View view;
    target.viewpage_clubuser = Utils.findRequiredViewAsType(source, R.id.viewpage_clubuser, "field 'viewpage_clubuser'", ViewPager.class);
    target.tab_cludinfo = Utils.findRequiredViewAsType(source, R.id.tab_cludinfo, "field 'tab_cludinfo'", TabLayout.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // rl_rules is both a bound field and a click target. It is found once, cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_rules, "field 'rl_rules' and method 'OnClick'");
    target.rl_rules = Utils.castView(view, R.id.rl_rules, "field 'rl_rules'", RelativeLayout.class);
    rulesView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so rapid taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tv_tetle = Utils.findRequiredViewAsType(source, R.id.tv_tetle, "field 'tv_tetle'", TextView.class);
    target.image_club_info = Utils.findRequiredViewAsType(source, R.id.image_club_info, "field 'image_club_info'", ImageView.class);
    // left_button has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'OnClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpage_clubuser = null;
    target.tab_cludinfo = null;
    target.ll_view = null;
    target.rl_rules = null;
    target.tv_tetle = null;
    target.image_club_info = null;

    // Removing the listeners drops the reference to the activity that each listener holds through
    // target.
    rulesView.setOnClickListener(null);
    rulesView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;

    this.target = null;
  }
}
