/*
 * Binds CreateLiveActivity's view fields to widgets found by id under a root view, and later
 * releases them. The constructor looks up each required widget and writes it into the activity's
 * fields; Butter Knife's Utils throws if an id is missing or its view has the wrong class. Seven
 * clickable widgets also get a debouncing listener that forwards to the activity's OnClick, and
 * those views are kept here. unbind nulls every activity field, then detaches those seven
 * listeners. It may run only once.
 */
package com.evvevel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MyGridView;

public class CreateLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value marks the binding as
   * already released.
   */
  private CreateLiveActivity target;

  /**
   * Clickable views are kept here, not read back from the activity, because unbind nulls the
   * activity's fields before it clears these listeners.
   */
  private View viewImageCover;

  private View viewWeixin;

  private View viewWeixinCircle;

  private View viewQq;

  private View viewQqzone;

  private View viewXinlang;

  private View viewTopicLayout;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window hierarchy.
   */
  @UiThread
  public CreateLiveActivity_ViewBinding(CreateLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; a lookup fails at once with an IllegalStateException
   * naming the field if its id is absent.
   */
  @UiThread
  public CreateLiveActivity_ViewBinding(final CreateLiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget, so one untyped instance can be cast into the field, saved
    // for unbind and given a listener.
    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.liPhone = Utils.findRequiredViewAsType(source, R.id.li_phone, "field 'liPhone'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.liClose = Utils.findRequiredViewAsType(source, R.id.li_close, "field 'liClose'", LinearLayout.class);
    // The description names both the field and OnClick, since this one lookup serves the field
    // binding and the click binding.
    view = Utils.findRequiredView(source, R.id.image_cover, "field 'imageCover' and method 'OnClick'");
    target.imageCover = Utils.castView(view, R.id.image_cover, "field 'imageCover'", ImageView.class);
    viewImageCover = view;
    // All seven listeners forward to the same OnClick, which must tell the views apart itself.
    view.setOnClickListener(new ImageCoverClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", EditText.class);
    target.gridType = Utils.findRequiredViewAsType(source, R.id.grid_type, "field 'gridType'", MyGridView.class);
    target.btnDay = Utils.findRequiredViewAsType(source, R.id.btn_day, "field 'btnDay'", Button.class);
    target.btnMatch = Utils.findRequiredViewAsType(source, R.id.btn_match, "field 'btnMatch'", Button.class);
    target.treamListview = Utils.findRequiredViewAsType(source, R.id.tream_listview, "field 'treamListview'", ListView.class);
    target.llExportLayout = Utils.findRequiredViewAsType(source, R.id.ll_export_layout, "field 'llExportLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'OnClick'");
    // The share icons are bound as CheckBox, so the layout must declare these ids as CheckBox or a
    // subclass, or the cast throws.
    target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", CheckBox.class);
    viewWeixin = view;
    view.setOnClickListener(new WeixinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_weixin_circle, "field 'ivWeixinCircle' and method 'OnClick'");
    target.ivWeixinCircle = Utils.castView(view, R.id.iv_weixin_circle, "field 'ivWeixinCircle'", CheckBox.class);
    viewWeixinCircle = view;
    view.setOnClickListener(new WeixinCircleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'OnClick'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", CheckBox.class);
    viewQq = view;
    view.setOnClickListener(new QqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_qqzone, "field 'ivQqzone' and method 'OnClick'");
    target.ivQqzone = Utils.castView(view, R.id.iv_qqzone, "field 'ivQqzone'", CheckBox.class);
    viewQqzone = view;
    view.setOnClickListener(new QqzoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_xinlang, "field 'ivXinlang' and method 'OnClick'");
    target.ivXinlang = Utils.castView(view, R.id.iv_xinlang, "field 'ivXinlang'", CheckBox.class);
    viewXinlang = view;
    view.setOnClickListener(new XinlangClickListener(this, target));
    target.liShareLayout = Utils.findRequiredViewAsType(source, R.id.li_share_layout, "field 'liShareLayout'", LinearLayout.class);
    target.llMatchTeam = Utils.findRequiredViewAsType(source, R.id.ll_match_team, "field 'llMatchTeam'", LinearLayout.class);
    target.imge_bg = Utils.findRequiredViewAsType(source, R.id.imge_bg, "field 'imge_bg'", ImageView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    view = Utils.findRequiredView(source, R.id.li_topic_layout, "field 'liTopicLayout' and method 'OnClick'");
    target.liTopicLayout = Utils.castView(view, R.id.li_topic_layout, "field 'liTopicLayout'", LinearLayout.class);
    viewTopicLayout = view;
    view.setOnClickListener(new TopicLayoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLiveActivity target = this.target;
    // A second unbind call throws here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so the check above fires on every later call.
    this.target = null;

    // After this, any activity code that reads these fields sees null.
    target.tvPhone = null;
    target.liPhone = null;
    target.ivClose = null;
    target.liClose = null;
    target.imageCover = null;
    target.tvTitle = null;
    target.gridType = null;
    target.btnDay = null;
    target.btnMatch = null;
    target.treamListview = null;
    target.llExportLayout = null;
    target.ivWeixin = null;
    target.ivWeixinCircle = null;
    target.ivQq = null;
    target.ivQqzone = null;
    target.ivXinlang = null;
    target.liShareLayout = null;
    target.llMatchTeam = null;
    target.imge_bg = null;
    target.btnStart = null;
    target.btnUpload = null;
    target.liTopicLayout = null;

    // Removes the views' references to listeners that hold the activity.
    viewImageCover.setOnClickListener(null);
    viewImageCover = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewWeixinCircle.setOnClickListener(null);
    viewWeixinCircle = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewQqzone.setOnClickListener(null);
    viewQqzone = null;
    viewXinlang.setOnClickListener(null);
    viewXinlang = null;
    viewTopicLayout.setOnClickListener(null);
    viewTopicLayout = null;
  }
}
