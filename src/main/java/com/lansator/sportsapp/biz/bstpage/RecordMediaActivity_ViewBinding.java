/*
 * Links RecordMediaActivity's fields to views found under a root view and later detaches them, in
 * ButterKnife's pattern. The constructor looks up each required view by id, casts it to the
 * field's type, and puts click listeners on the camera-switch and close views. unbind clears those
 * fields and listeners and may run only once.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.ucloud.live.widget.UAspectFrameLayout;

public class RecordMediaActivity_ViewBinding implements Unbinder {
  private RecordMediaActivity target;

  private View switchCameraView;

  private View closeView;

  @UiThread
  public RecordMediaActivity_ViewBinding(RecordMediaActivity target){
    // Without an explicit root the search uses the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordMediaActivity_ViewBinding(final RecordMediaActivity target, View source){
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description text only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.switch_camera_ibtn, "field 'switchCameraIbtn' and method 'onClick'");
    target.switchCameraIbtn = Utils.castView(view, R.id.switch_camera_ibtn, "field 'switchCameraIbtn'", ImageButton.class);
    // The clickable views are kept so that unbind can remove their listeners.
    switchCameraView = view;
    view.setOnClickListener(new RecordMediaButtonListener(this, target));
    target.audioIv = Utils.findRequiredViewAsType(source, R.id.audio_iv, "field 'audioIv'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'onClick'");
    target.closeTv = Utils.castView(view, R.id.close_tv, "field 'closeTv'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new RecordMediaActionListener(this, target));
    target.mPreviewContainer = Utils.findRequiredViewAsType(source, R.id.live_layout, "field 'mPreviewContainer'", UAspectFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind(){
    RecordMediaActivity target = this.target;
    if (target == null){
      // A second unbind finds target null and throws instead of clearing twice.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;

      target.switchCameraIbtn = null;
      target.audioIv = null;
      target.statusTv = null;
      target.timeTv = null;
      target.closeTv = null;
      target.mPreviewContainer = null;

      switchCameraView.setOnClickListener(null);
      switchCameraView = null;

      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}
