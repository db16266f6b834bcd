/*
 * Connects an expert-rank row holder to its inflated row view. The constructor looks up five views
 * by id and stores them in the holder's fields. It also sends clicks on the attention view and on
 * the row container to the holder's single onClick, which tells the two apart by view id. unbind
 * reverses all of this and may run only once per binding.
 */
package com.lansator.course.biz.product.rank.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.CircleImageView;

public class ExpertRankAllItemDelegate$ExpertHolder_ViewBinding<T extends ExpertRankAllItemDelegate.ExpertHolder> implements Unbinder {
  protected T target;

  private View attentionTvView;

  private View itemLlView;

  @UiThread
  public ExpertRankAllItemDelegate$ExpertHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    target.mWinInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_tv, "field 'mWinInfoTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
    // The attention view needs both a field and a click listener, so it is found untyped first and
    // then cast. Each failure message names the field or method that required the id.
    view = Utils.findRequiredView(source, R.id.attention_tv, "field 'mAttentionTv' and method 'onClick'");
    target.mAttentionTv = Utils.castView(view, R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
    attentionTvView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClick'");
    itemLlView = view;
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
    T target = this.target;
    // The first unbind leaves target null, so a second call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadIv = null;
    target.mExpertNameTv = null;
    target.mWinInfoTv = null;
    target.mSummaryTv = null;
    target.mAttentionTv = null;

    // Removing the listeners drops the views' references to listeners that capture the holder.
    attentionTvView.setOnClickListener(null);
    attentionTvView = null;
    itemLlView.setOnClickListener(null);
    itemLlView = null;

    this.target = null;
  }
}
