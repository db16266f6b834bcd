package com.lansator.bst.biz.dk.activityChat.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DkChatBannerChildItemDelegate.DkChatBannerChildVH: the views, resources and click handlers its annotations name.
 */
public class DkChatBannerChildItemDelegate$DkChatBannerChildVH_ViewBinding implements Unbinder {
  private DkChatBannerChildItemDelegate.DkChatBannerChildVH target;

  @UiThread
  public DkChatBannerChildItemDelegate$DkChatBannerChildVH_ViewBinding(final DkChatBannerChildItemDelegate.DkChatBannerChildVH target, View source) {
    this.target = target;
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", RoundedImageView.class);
    target.playIconTv = Utils.findRequiredViewAsType(source, R.id.play_icon_tv, "field 'playIconTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkChatBannerChildItemDelegate.DkChatBannerChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.playIconTv = null;
    target.titleTv = null;
  }
}
