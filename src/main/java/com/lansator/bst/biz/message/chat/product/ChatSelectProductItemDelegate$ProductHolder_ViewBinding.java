package com.lansator.bst.biz.message.chat.product;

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
 * ButterKnife binding of ChatSelectProductItemDelegate.ProductHolder: the views, resources and click handlers its annotations name.
 */
public class ChatSelectProductItemDelegate$ProductHolder_ViewBinding implements Unbinder {
  private ChatSelectProductItemDelegate.ProductHolder target;

  @UiThread
  public ChatSelectProductItemDelegate$ProductHolder_ViewBinding(final ChatSelectProductItemDelegate.ProductHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mGradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'mGradeTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mWinCountTv = Utils.findRequiredViewAsType(source, R.id.win_count_tv, "field 'mWinCountTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'mSelectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSelectProductItemDelegate.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mGradeTv = null;
    target.mNameTv = null;
    target.mWinCountTv = null;
    target.mDescTv = null;
    target.mSelectIv = null;
  }
}
