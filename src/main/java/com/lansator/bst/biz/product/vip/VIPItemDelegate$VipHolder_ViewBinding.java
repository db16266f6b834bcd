package com.lansator.bst.biz.product.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import pl.droidsonroids.gif.GifImageView;

/**
 * ButterKnife binding of VIPItemDelegate.VipHolder: the views, resources and click handlers its annotations name.
 */
public class VIPItemDelegate$VipHolder_ViewBinding implements Unbinder {
  private VIPItemDelegate.VipHolder target;

  @UiThread
  public VIPItemDelegate$VipHolder_ViewBinding(final VIPItemDelegate.VipHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mGoldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'mGoldIv'", ImageView.class);
    target.mNewIv = Utils.findRequiredViewAsType(source, R.id.new_iv, "field 'mNewIv'", GifImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
    target.mWinInfoTv = Utils.findRequiredViewAsType(source, R.id.winInfo_tv, "field 'mWinInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPItemDelegate.VipHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mGoldIv = null;
    target.mNewIv = null;
    target.mNameTv = null;
    target.mSummaryTv = null;
    target.mWinInfoTv = null;
  }
}
