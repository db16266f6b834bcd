package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of ReplyListAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class ReplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReplyListAdapter.ViewHolder target;

  @UiThread
  public ReplyListAdapter$ViewHolder_ViewBinding(final ReplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.llChildLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_child_layout1, "field 'llChildLayout1'", LinearLayout.class);
    target.tvCommenter1Name = Utils.findRequiredViewAsType(source, R.id.tv_commenter1_name, "field 'tvCommenter1Name'", TextView.class);
    target.tvCommenter1content = Utils.findRequiredViewAsType(source, R.id.tv_commenter1content, "field 'tvCommenter1content'", TextView.class);
    target.llChildLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_child_layout2, "field 'llChildLayout2'", LinearLayout.class);
    target.tvCommenter2Name = Utils.findRequiredViewAsType(source, R.id.tv_commenter2_name, "field 'tvCommenter2Name'", TextView.class);
    target.tvCommenter2content = Utils.findRequiredViewAsType(source, R.id.tv_commenter2content, "field 'tvCommenter2content'", TextView.class);
    target.tvMoreComment = Utils.findRequiredViewAsType(source, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    target.llChildLayout = Utils.findRequiredViewAsType(source, R.id.ll_child_layout, "field 'llChildLayout'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.tvCommenterChildName = Utils.findRequiredViewAsType(source, R.id.tv_commenter_child_name, "field 'tvCommenterChildName'", TextView.class);
    target.tvCommenterChildcontent = Utils.findRequiredViewAsType(source, R.id.tv_commenter_childcontent, "field 'tvCommenterChildcontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvZan = null;
    target.llChildLayout1 = null;
    target.tvCommenter1Name = null;
    target.tvCommenter1content = null;
    target.llChildLayout2 = null;
    target.tvCommenter2Name = null;
    target.tvCommenter2content = null;
    target.tvMoreComment = null;
    target.llChildLayout = null;
    target.rootLayout = null;
    target.llChild = null;
    target.tvCommenterChildName = null;
    target.tvCommenterChildcontent = null;
  }
}
