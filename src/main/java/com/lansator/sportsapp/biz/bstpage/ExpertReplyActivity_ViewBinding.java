/*
 * Binds the views of ExpertReplyActivity and wires its click handlers in the ButterKnife style.
 * The constructor looks up each bound view in the source tree; the Utils.findRequired calls fail
 * when a view is missing or has the wrong type. It keeps the five clickable views so unbind can
 * detach their listeners. unbind clears the activity's view fields and may run only once.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.voice.AudioRecordButton;

public class ExpertReplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private ExpertReplyActivity target;

  /**
   * Clickable views kept for unbind, in order: media card, video button, reply button, back arrow
   * and close control.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  @UiThread
  public ExpertReplyActivity_ViewBinding(ExpertReplyActivity target) {
    // Without an explicit source, views are searched from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertReplyActivity_ViewBinding(final ExpertReplyActivity target, View source) {
    this.target = target;

    View view;
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerIv'", CircularImageView.class);
    target.expertHeaderIv = Utils.findRequiredViewAsType(source, R.id.expert_header_iv, "field 'expertHeaderIv'", CircularImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.matchContentTv = Utils.findRequiredViewAsType(source, R.id.match_content_tv, "field 'matchContentTv'", TextView.class);
    target.mediaLl = Utils.findRequiredViewAsType(source, R.id.media_ll, "field 'mediaLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.media_rl, "field 'mediaRl' and method 'onClick'");
    target.mediaRl = Utils.castView(view, R.id.media_rl, "field 'mediaRl'", RelativeLayout.class);
    viewSource = view;
    // Each clickable view gets its own listener object, constructed with this binding and the
    // activity.
    view.setOnClickListener(new ExpertReplyFirstClickListener(this, target));
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.mediaIconIv = Utils.findRequiredViewAsType(source, R.id.media_icon_iv, "field 'mediaIconIv'", ImageView.class);
    target.mediaActionTv = Utils.findRequiredViewAsType(source, R.id.media_action_tv, "field 'mediaActionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_tv, "field 'videoTv' and method 'onClick'");
    target.videoTv = Utils.castView(view, R.id.video_tv, "field 'videoTv'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new ExpertReplySecondClickListener(this, target));
    target.audioTv = Utils.findRequiredViewAsType(source, R.id.audio_tv, "field 'audioTv'", AudioRecordButton.class);
    target.videoAudioLl = Utils.findRequiredViewAsType(source, R.id.video_audio_ll, "field 'videoAudioLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reply_tv, "field 'replyTv' and method 'onClick'");
    target.replyTv = Utils.castView(view, R.id.reply_tv, "field 'replyTv'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new ExpertReplyThirdClickListener(this, target));
    // back_iv and close_voice_tv have no field in the activity; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    viewSource4 = view;
    view.setOnClickListener(new ExpertReplyFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.close_voice_tv, "method 'onClick'");
    viewSource5 = view;
    view.setOnClickListener(new ExpertReplyFifthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIv = null;
    target.expertHeaderIv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.moneyTv = null;
    target.matchContentTv = null;
    target.mediaLl = null;
    target.mediaRl = null;
    target.secondTv = null;
    target.mediaIconIv = null;
    target.mediaActionTv = null;
    target.videoTv = null;
    target.audioTv = null;
    target.videoAudioLl = null;
    target.replyTv = null;

    // Listeners are removed so the views no longer reference the binding or the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
