package com.lansator.sportsapp.biz.bstpage.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import android.widget.TextView;

/**
 * Binds the view's fields and click methods to its layout (what ButterKnife.bind looks up); unbind
 * clears them.
 */
public class ApplyCashTipDialog_ViewBinding implements Unbinder {
  private ApplyCashTipDialog target;

  private View negativeTvView;

  private View positiveTvView;

  @UiThread
  public ApplyCashTipDialog_ViewBinding(final ApplyCashTipDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.negative_tv, "field 'negativeTv' and method 'onClick'");
    target.negativeTv = Utils.castView(view, R.id.negative_tv, "field 'negativeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.positive_tv, "field 'positiveTv' and method 'onClick'");
    target.positiveTv = Utils.castView(view, R.id.positive_tv, "field 'positiveTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.negative_tv, "method 'onClick'");
    negativeTvView = view;
    view.setOnClickListener(new ApplyCashTipDialogClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.positive_tv, "method 'onClick'");
    positiveTvView = view;
    view.setOnClickListener(new ApplyCashTipDialogClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCashTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.messageTv = null;
    target.tipTv = null;
    target.negativeTv = null;
    target.positiveTv = null;
    negativeTvView.setOnClickListener(null);
    negativeTvView = null;
    positiveTvView.setOnClickListener(null);
    positiveTvView = null;
  }
}
