package com.lansator.bst.biz.message.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MessageGroupItemDelegate.ListHolder: the views, resources and click handlers its annotations name.
 */
public class MessageGroupItemDelegate$ListHolder_ViewBinding implements Unbinder {
  private MessageGroupItemDelegate.ListHolder target;

  @UiThread
  public MessageGroupItemDelegate$ListHolder_ViewBinding(final MessageGroupItemDelegate.ListHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mMsgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'mMsgCountTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mOnlineLl = Utils.findRequiredViewAsType(source, R.id.online_ll, "field 'mOnlineLl'", LinearLayout.class);
    target.mOnlineTv = Utils.findRequiredViewAsType(source, R.id.online_tv, "field 'mOnlineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageGroupItemDelegate.ListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mTitleTv = null;
    target.mDescTv = null;
    target.mNumTv = null;
    target.mMsgCountTv = null;
    target.mContentTv = null;
    target.mOnlineLl = null;
    target.mOnlineTv = null;
  }
}
