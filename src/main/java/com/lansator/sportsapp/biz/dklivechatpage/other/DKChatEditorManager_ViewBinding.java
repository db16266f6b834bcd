/*
 * Connects DKChatEditorManager's view fields to views found by id in a source view. It also wires
 * four of those views to click listeners that reach the manager. The constructor fills the fields,
 * and unbind clears both the fields and the listeners; unbind may run only once.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.voice.AudioRecordButton;

public class DKChatEditorManager_ViewBinding implements Unbinder {
  private DKChatEditorManager target;

  private View editEdtView;

  private View editIvView;

  private View propIvView;

  private View faceBtnView;

  @UiThread
  public DKChatEditorManager_ViewBinding(DKChatEditorManager target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from source, so the layout must hold every
    // view listed here.
    View view;
    view = Utils.findRequiredView(source, R.id.dk_chat_room_edit_edt, "field 'mEditEdt' and method 'onClick'");
    target.mEditEdt = Utils.castView(view, R.id.dk_chat_room_edit_edt, "field 'mEditEdt'", EditText.class);
    editEdtView = view;
    // The edit field is both a bound field and a click target, routed through FirstClickListener.
    view.setOnClickListener(new FirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dk_chat_room_edit_iv, "field 'mEditIv' and method 'onClick'");
    target.mEditIv = Utils.castView(view, R.id.dk_chat_room_edit_iv, "field 'mEditIv'", ImageView.class);
    editIvView = view;
    view.setOnClickListener(new SecondClickListener(this, target));
    // These four views are only stored; none of them gets a click listener.
    target.mFaceLayout = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_face_layout, "field 'mFaceLayout'", LinearLayout.class);
    target.mFacePager = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_face_pager, "field 'mFacePager'", ViewPager.class);
    target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_face_indicator_layout, "field 'mIndicatorLayout'", LinearLayout.class);
    target.mAudioRecordBtn = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_audio_record_btn, "field 'mAudioRecordBtn'", AudioRecordButton.class);
    view = Utils.findRequiredView(source, R.id.dk_chat_room_prop_iv, "field 'mPropIv' and method 'onClick'");
    target.mPropIv = Utils.castView(view, R.id.dk_chat_room_prop_iv, "field 'mPropIv'", ImageView.class);
    propIvView = view;
    view.setOnClickListener(new ThirdClickListener(this, target));
    // The face button has no field on the target; only its view is kept here, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.dk_chat_room_bottom_face_btn, "method 'onClick'");
    faceBtnView = view;
    view.setOnClickListener(new FourthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DKChatEditorManager target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditEdt = null;
    target.mEditIv = null;
    target.mFaceLayout = null;
    target.mFacePager = null;
    target.mIndicatorLayout = null;
    target.mAudioRecordBtn = null;
    target.mPropIv = null;

    // Listeners are removed from the kept views so those views stop referring to this binding and
    // its target.
    editEdtView.setOnClickListener(null);
    editEdtView = null;
    editIvView.setOnClickListener(null);
    editIvView = null;
    propIvView.setOnClickListener(null);
    propIvView = null;
    faceBtnView.setOnClickListener(null);
    faceBtnView = null;
  }
}
