package com.lansator.bst.biz.discovery.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of DiscoveryHotGameSingleItemID.GameHolder: the views, resources and click handlers its annotations name.
 */
public class DiscoveryHotGameSingleItemID$GameHolder_ViewBinding implements Unbinder {
  private DiscoveryHotGameSingleItemID.GameHolder target;

  @UiThread
  public DiscoveryHotGameSingleItemID$GameHolder_ViewBinding(final DiscoveryHotGameSingleItemID.GameHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPersonTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'mPersonTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mMsgLl = Utils.findRequiredViewAsType(source, R.id.msg_ll, "field 'mMsgLl'", LinearLayout.class);
    target.mMsgVf = Utils.findRequiredViewAsType(source, R.id.msg_vf, "field 'mMsgVf'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryHotGameSingleItemID.GameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mPersonTv = null;
    target.mDescTv = null;
    target.mMsgLl = null;
    target.mMsgVf = null;
  }
}
