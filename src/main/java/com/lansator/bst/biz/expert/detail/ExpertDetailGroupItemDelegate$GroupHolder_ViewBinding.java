package com.lansator.bst.biz.expert.detail;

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
 * ButterKnife binding of ExpertDetailGroupItemDelegate.GroupHolder: the views, resources and click handlers its annotations name.
 */
public class ExpertDetailGroupItemDelegate$GroupHolder_ViewBinding implements Unbinder {
  private ExpertDetailGroupItemDelegate.GroupHolder target;

  @UiThread
  public ExpertDetailGroupItemDelegate$GroupHolder_ViewBinding(final ExpertDetailGroupItemDelegate.GroupHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'mLeftTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertDetailGroupItemDelegate.GroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mDescTv = null;
    target.mLeftTv = null;
  }
}
