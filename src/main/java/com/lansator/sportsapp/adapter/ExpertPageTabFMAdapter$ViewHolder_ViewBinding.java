package com.lansator.sportsapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import pl.droidsonroids.gif.GifImageView;

/**
 * ButterKnife binding of ExpertPageTabFMAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class ExpertPageTabFMAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertPageTabFMAdapter.ViewHolder target;

  @UiThread
  public ExpertPageTabFMAdapter$ViewHolder_ViewBinding(final ExpertPageTabFMAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgReview = Utils.findRequiredViewAsType(source, R.id.img_review, "field 'imgReview'", ImageView.class);
    target.imgMediaType = Utils.findRequiredViewAsType(source, R.id.img_media_type, "field 'imgMediaType'", ImageView.class);
    target.looknumber = Utils.findRequiredViewAsType(source, R.id.looknumber, "field 'looknumber'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    target.ivExpertIcon = Utils.findRequiredViewAsType(source, R.id.iv_expert_icon, "field 'ivExpertIcon'", CircleImageView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.tvExpertTime = Utils.findRequiredViewAsType(source, R.id.tv_expert_time, "field 'tvExpertTime'", TextView.class);
    target.tvMediaType = Utils.findRequiredViewAsType(source, R.id.tv_media_type, "field 'tvMediaType'", TextView.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.tvMp4Mp3 = Utils.findRequiredViewAsType(source, R.id.tv_mp4_mp3, "field 'tvMp4Mp3'", TextView.class);
    target.tvTetle = Utils.findRequiredViewAsType(source, R.id.tv_tetle, "field 'tvTetle'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.reBgLayout = Utils.findRequiredViewAsType(source, R.id.re_bg_layout, "field 'reBgLayout'", RelativeLayout.class);
    target.tvWinNumber = Utils.findRequiredViewAsType(source, R.id.tv_win_number, "field 'tvWinNumber'", TextView.class);
    target.rlNewRecording = Utils.findRequiredViewAsType(source, R.id.rl_new_recording, "field 'rlNewRecording'", RelativeLayout.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", GifImageView.class);
    target.tvMediaPrice = Utils.findRequiredViewAsType(source, R.id.tv_media_price, "field 'tvMediaPrice'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.view, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertPageTabFMAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgReview = null;
    target.imgMediaType = null;
    target.looknumber = null;
    target.rlBack = null;
    target.ivExpertIcon = null;
    target.tvExpertName = null;
    target.tvExpertTime = null;
    target.tvMediaType = null;
    target.imgV = null;
    target.tvMp4Mp3 = null;
    target.tvTetle = null;
    target.llView = null;
    target.reBgLayout = null;
    target.tvWinNumber = null;
    target.rlNewRecording = null;
    target.ivNew = null;
    target.tvMediaPrice = null;
    target.line = null;
  }
}
