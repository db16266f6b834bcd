package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import ch.ielse.view.SwitchView;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of AskExpertActivity.HeaderVH: the views, resources and click handlers its annotations name.
 */
public class AskExpertActivity$HeaderVH_ViewBinding implements Unbinder {
  private AskExpertActivity.HeaderVH target;

  @UiThread
  public AskExpertActivity$HeaderVH_ViewBinding(final AskExpertActivity.HeaderVH target, View source) {
    this.target = target;

    target.publicSwitch = Utils.findRequiredViewAsType(source, R.id.public_switch, "field 'publicSwitch'", SwitchView.class);
    target.anonymousSwitch = Utils.findRequiredViewAsType(source, R.id.anonymous_switch, "field 'anonymousSwitch'", SwitchView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headerIv'", CircularImageView.class);
    target.expertIntroTv = Utils.findRequiredViewAsType(source, R.id.expert_intro_tv, "field 'expertIntroTv'", TextView.class);
    target.commitQuestionTv = Utils.findRequiredViewAsType(source, R.id.commit_question_tv, "field 'commitQuestionTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.askContentTv = Utils.findRequiredViewAsType(source, R.id.ask_content_tv, "field 'askContentTv'", EditText.class);
    target.listenCountTv = Utils.findRequiredViewAsType(source, R.id.listen_count_tv, "field 'listenCountTv'", TextView.class);
    target.attentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'attentionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskExpertActivity.HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicSwitch = null;
    target.anonymousSwitch = null;
    target.headerIv = null;
    target.expertIntroTv = null;
    target.commitQuestionTv = null;
    target.nameTv = null;
    target.askContentTv = null;
    target.listenCountTv = null;
    target.attentionTv = null;
  }
}
