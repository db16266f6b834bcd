package com.lansator.bst.biz.dk.liveroom.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ChatAnalysisListItemDelegate.AnalysisHolder: the views, resources and click handlers its annotations name.
 */
public class ChatAnalysisListItemDelegate$AnalysisHolder_ViewBinding implements Unbinder {
  private ChatAnalysisListItemDelegate.AnalysisHolder target;

  @UiThread
  public ChatAnalysisListItemDelegate$AnalysisHolder_ViewBinding(final ChatAnalysisListItemDelegate.AnalysisHolder target, View source) {
    this.target = target;
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.mHeadIv, "field 'mHeadIv'", ImageView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.mExpertNameTv, "field 'mExpertNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.mPriceTv, "field 'mPriceTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAnalysisListItemDelegate.AnalysisHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mExpertNameTv = null;
    target.mPriceTv = null;
    target.mTitleTv = null;
  }
}
