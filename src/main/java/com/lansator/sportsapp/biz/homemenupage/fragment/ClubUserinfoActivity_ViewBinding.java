/*
 * Connects ClubUserinfoActivity's fields to views looked up in a source view and attaches click
 * listeners to the rules area and the back button. unbind clears these links and may be called
 * only once.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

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
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class ClubUserinfoActivity_ViewBinding implements Unbinder {
  private ClubUserinfoActivity target;

  private View rulesView;

  private View backView;

  @UiThread
  public ClubUserinfoActivity_ViewBinding(ClubUserinfoActivity target) {
    // The window's decor view holds the whole content, so all lookups search the activity's full
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubUserinfoActivity_ViewBinding(final ClubUserinfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain every one of these views.
    target.viewpage_clubuser = Utils.findRequiredViewAsType(source, R.id.viewpage_clubuser, "field 'viewpage_clubuser'", ViewPager.class);
    target.tab_cludinfo = Utils.findRequiredViewAsType(source, R.id.tab_cludinfo, "field 'tab_cludinfo'", TabLayout.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_rules, "field 'rl_rules' and method 'OnClick'");
    target.rl_rules = Utils.castView(view, R.id.rl_rules, "field 'rl_rules'", RelativeLayout.class);
    // The raw view is kept so unbind can detach its listener later.
    rulesView = view;
    view.setOnClickListener(new RulesClickListener(this, target));
    target.tv_tetle = Utils.findRequiredViewAsType(source, R.id.tv_tetle, "field 'tv_tetle'", TextView.class);
    target.image_club_info = Utils.findRequiredViewAsType(source, R.id.image_club_info, "field 'image_club_info'", ImageView.class);
    // The back button only gets a listener; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.left_button, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubUserinfoActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage_clubuser = null;
    target.tab_cludinfo = null;
    target.ll_view = null;
    target.rl_rules = null;
    target.tv_tetle = null;
    target.image_club_info = null;

    // Listeners are removed so the views stop referring to the activity through them.
    rulesView.setOnClickListener(null);
    rulesView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
