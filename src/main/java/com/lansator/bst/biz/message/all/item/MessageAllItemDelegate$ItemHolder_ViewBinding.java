package com.lansator.bst.biz.message.all.item;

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
 * ButterKnife binding of MessageAllItemDelegate.ItemHolder: the views, resources and click handlers its annotations name.
 */
public class MessageAllItemDelegate$ItemHolder_ViewBinding implements Unbinder {
  private MessageAllItemDelegate.ItemHolder target;

  @UiThread
  public MessageAllItemDelegate$ItemHolder_ViewBinding(final MessageAllItemDelegate.ItemHolder target, View source) {
    this.target = target;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mMsgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'mMsgCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAllItemDelegate.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mDescTv = null;
    target.mMsgCountTv = null;
  }
}
