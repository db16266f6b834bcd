package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MyListView;

/**
 * ButterKnife binding of ProductDetailNoBuyAdapter.ProductDetailNOBuyHolder: the views, resources and click handlers its annotations name.
 */
public class ProductDetailNoBuyAdapter$ProductDetailNOBuyHolder_ViewBinding implements Unbinder {
  private ProductDetailNoBuyAdapter.ProductDetailNOBuyHolder target;

  @UiThread
  public ProductDetailNoBuyAdapter$ProductDetailNOBuyHolder_ViewBinding(final ProductDetailNoBuyAdapter.ProductDetailNOBuyHolder target, View source) {
    this.target = target;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, 2131431420, "field 'mLinearLayout'", LinearLayout.class);
    target.mReviewTv = Utils.findRequiredViewAsType(source, 2131431335, "field 'mReviewTv'", TextView.class);
    target.guessTv = Utils.findRequiredViewAsType(source, R.id.guess_tv, "field 'guessTv'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.tv_title_date = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'tv_title_date'", TextView.class);
    target.buy_img = Utils.findRequiredViewAsType(source, R.id.buy_img, "field 'buy_img'", ImageView.class);
    target.iage_yp2 = Utils.findRequiredViewAsType(source, R.id.image_yp2, "field 'iage_yp2'", ImageView.class);
    target.iv_win = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'iv_win'", ImageView.class);
    target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
    target.share_tv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'share_tv'", TextView.class);
    target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", RelativeLayout.class);
    target.show_vide_image = Utils.findRequiredViewAsType(source, R.id.show_vide_image, "field 'show_vide_image'", ImageView.class);
    target.view_audio_show = Utils.findRequiredViewAsType(source, R.id.view_audio_show, "field 'view_audio_show'", LinearLayout.class);
    target.layout_audio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layout_audio'", RelativeLayout.class);
    target.audio_start = Utils.findRequiredViewAsType(source, R.id.audio_start, "field 'audio_start'", LinearLayout.class);
    target.audio_stop = Utils.findRequiredViewAsType(source, R.id.audio_stop, "field 'audio_stop'", LinearLayout.class);
    target.audio_tv = Utils.findRequiredViewAsType(source, R.id.audio_tv, "field 'audio_tv'", TextView.class);
    target.go_lottery_tv = Utils.findRequiredViewAsType(source, R.id.go_lottery_tv, "field 'go_lottery_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailNoBuyAdapter.ProductDetailNOBuyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mReviewTv = null;
    target.guessTv = null;
    target.tv_content = null;
    target.listview = null;
    target.tv_title_date = null;
    target.buy_img = null;
    target.iage_yp2 = null;
    target.iv_win = null;
    target.score_tv = null;
    target.share_tv = null;
    target.layout_video = null;
    target.show_vide_image = null;
    target.view_audio_show = null;
    target.layout_audio = null;
    target.audio_start = null;
    target.audio_stop = null;
    target.audio_tv = null;
    target.go_lottery_tv = null;
  }
}
