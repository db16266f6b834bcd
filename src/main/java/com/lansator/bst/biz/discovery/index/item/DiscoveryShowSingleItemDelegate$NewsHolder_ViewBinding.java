package com.lansator.bst.biz.discovery.index.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DiscoveryShowSingleItemDelegate.NewsHolder: the views, resources and click handlers its annotations name.
 */
public class DiscoveryShowSingleItemDelegate$NewsHolder_ViewBinding implements Unbinder {
  private DiscoveryShowSingleItemDelegate.NewsHolder target;

  @UiThread
  public DiscoveryShowSingleItemDelegate$NewsHolder_ViewBinding(final DiscoveryShowSingleItemDelegate.NewsHolder target, View source) {
    this.target = target;
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mReadCountTv = Utils.findRequiredViewAsType(source, R.id.read_count_tv, "field 'mReadCountTv'", TextView.class);
    target.mSubtitleTv = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'mSubtitleTv'", TextView.class);
    target.mImgFl = Utils.findRequiredViewAsType(source, R.id.img_fl, "field 'mImgFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryShowSingleItemDelegate.NewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescTv = null;
    target.mImgIv = null;
    target.mTitleTv = null;
    target.mReadCountTv = null;
    target.mSubtitleTv = null;
    target.mImgFl = null;
  }
}
