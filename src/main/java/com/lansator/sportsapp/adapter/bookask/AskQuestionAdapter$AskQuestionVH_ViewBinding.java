package com.lansator.sportsapp.adapter.bookask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of AskQuestionAdapter.AskQuestionVH: the views, resources and click handlers its annotations name.
 */
public class AskQuestionAdapter$AskQuestionVH_ViewBinding implements Unbinder {
  private AskQuestionAdapter.AskQuestionVH target;

  @UiThread
  public AskQuestionAdapter$AskQuestionVH_ViewBinding(final AskQuestionAdapter.AskQuestionVH target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.mediaIconIv = Utils.findRequiredViewAsType(source, R.id.media_icon_iv, "field 'mediaIconIv'", ImageView.class);
    target.mediaActionTv = Utils.findRequiredViewAsType(source, R.id.media_action_tv, "field 'mediaActionTv'", TextView.class);
    target.freeSecondPlayCountTv = Utils.findRequiredViewAsType(source, R.id.free_second_play_count_tv, "field 'freeSecondPlayCountTv'", TextView.class);
    target.mediaRl = Utils.findRequiredViewAsType(source, R.id.media_rl, "field 'mediaRl'", RelativeLayout.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerIv'", CircularImageView.class);
    target.replyNameTv = Utils.findRequiredViewAsType(source, R.id.reply_name_tv, "field 'replyNameTv'", TextView.class);
    target.replyIntroTv = Utils.findRequiredViewAsType(source, R.id.reply_intro_tv, "field 'replyIntroTv'", TextView.class);
    target.attentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'attentionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionAdapter.AskQuestionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.mediaIconIv = null;
    target.mediaActionTv = null;
    target.freeSecondPlayCountTv = null;
    target.mediaRl = null;
    target.secondTv = null;
    target.headerIv = null;
    target.replyNameTv = null;
    target.replyIntroTv = null;
    target.attentionTv = null;
  }
}
