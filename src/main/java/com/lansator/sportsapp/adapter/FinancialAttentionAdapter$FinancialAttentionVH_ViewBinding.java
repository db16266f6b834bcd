package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of FinancialAttentionAdapter.FinancialAttentionVH: the views, resources and click handlers its annotations name.
 */
public class FinancialAttentionAdapter$FinancialAttentionVH_ViewBinding implements Unbinder {
  private FinancialAttentionAdapter.FinancialAttentionVH target;

  @UiThread
  public FinancialAttentionAdapter$FinancialAttentionVH_ViewBinding(final FinancialAttentionAdapter.FinancialAttentionVH target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.winDescTv = Utils.findRequiredViewAsType(source, R.id.tv_win_desc, "field 'winDescTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'scoreTv'", TextView.class);
    target.suggestTv = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'suggestTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialAttentionAdapter.FinancialAttentionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.winDescTv = null;
    target.scoreTv = null;
    target.suggestTv = null;
  }
}
