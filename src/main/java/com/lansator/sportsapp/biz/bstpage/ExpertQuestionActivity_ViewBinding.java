/*
 * Wires ExpertQuestionActivity's annotated fields to views found under a source view, and routes
 * back_iv clicks to a listener that holds both this binding and the activity. unbind nulls every
 * field and removes the click listener, and may run only once.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class ExpertQuestionActivity_ViewBinding implements Unbinder {
  private ExpertQuestionActivity target;

  private View backView;

  @UiThread
  public ExpertQuestionActivity_ViewBinding(ExpertQuestionActivity target) {
    // With no source given, views are looked up from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertQuestionActivity_ViewBinding(final ExpertQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist; the quoted field name is only used to describe a
    // missing or mistyped view.
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", CircularImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.income_tv, "field 'incomeTv'", TextView.class);
    target.attentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'attentionTv'", TextView.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    // The back view is kept so unbind can detach its listener later.
    backView = view;
    view.setOnClickListener(new ExpertQuestionBackClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    ExpertQuestionActivity target = this.target;
    // target doubles as the "still bound" flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.nameTv = null;
    target.incomeTv = null;
    target.attentionTv = null;
    target.tabIndicator = null;
    target.viewPager = null;
    target.rootLl = null;

    // Removing the listener drops the reference from the view to the listener, which also holds
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
