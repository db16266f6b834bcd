package com.lansator.bst.biz.homepage.vipWorld.item;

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
 * ButterKnife binding of VipWorldAudioItemDelegate.AudioHolder: the views, resources and click handlers its annotations name.
 */
public class VipWorldAudioItemDelegate$AudioHolder_ViewBinding implements Unbinder {
  private VipWorldAudioItemDelegate.AudioHolder target;

  @UiThread
  public VipWorldAudioItemDelegate$AudioHolder_ViewBinding(final VipWorldAudioItemDelegate.AudioHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mPlayIv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'mPlayIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWorldAudioItemDelegate.AudioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mPlayIv = null;
    target.mTitleTv = null;
    target.mDescTv = null;
  }
}
