/*
 * Wires an ExpertRankAllItemDelegate.ExpertHolder to its row layout. The constructor looks up each
 * required view by id and stores it in the holder's fields, then attaches click listeners to the
 * follow view and the whole row, both of which call the holder's onClick. unbind reverses this by
 * clearing the holder's view fields and both listeners, and it may run only once per binding.
 */
package com.lansator.bst.biz.product.rank.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

public class ExpertRankAllItemDelegate$ExpertHolder_ViewBinding implements Unbinder {
  private ExpertRankAllItemDelegate.ExpertHolder target;

  /**
   * The row and follow views are kept here only so unbind can detach their listeners.
   */
  private View itemLayout;

  private View attentionView;

  @UiThread
  public ExpertRankAllItemDelegate$ExpertHolder_ViewBinding(final ExpertRankAllItemDelegate.ExpertHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    target.mWinInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_tv, "field 'mWinInfoTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attention_tv, "field 'mAttentionTv' and method 'onClick'");
    target.mAttentionTv = Utils.castView(view, R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new AttentionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClick'");
    itemLayout = view;
    view.setOnClickListener(new ItemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertRankAllItemDelegate.ExpertHolder target = this.target;
    // A second unbind finds target already null and fails instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mExpertNameTv = null;
    target.mWinInfoTv = null;
    target.mSummaryTv = null;
    target.mAttentionTv = null;

    attentionView.setOnClickListener(null);
    attentionView = null;
    itemLayout.setOnClickListener(null);
    itemLayout = null;
  }
}
