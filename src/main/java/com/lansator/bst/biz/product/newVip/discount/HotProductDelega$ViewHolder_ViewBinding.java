package com.lansator.bst.biz.product.newVip.discount;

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
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of HotProductDelega.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class HotProductDelega$ViewHolder_ViewBinding implements Unbinder {
  private HotProductDelega.ViewHolder target;

  @UiThread
  public HotProductDelega$ViewHolder_ViewBinding(final HotProductDelega.ViewHolder target, View source) {
    this.target = target;
    target.mHotHead = Utils.findRequiredViewAsType(source, R.id.mHotHead, "field 'mHotHead'", CircleImageView.class);
    target.mHotName = Utils.findRequiredViewAsType(source, R.id.mHotName, "field 'mHotName'", TextView.class);
    target.mNameDesc = Utils.findRequiredViewAsType(source, R.id.mNameDesc, "field 'mNameDesc'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.mCountTv, "field 'mCountTv'", TextView.class);
    target.mHotProductName = Utils.findRequiredViewAsType(source, R.id.mHotProductName, "field 'mHotProductName'", TextView.class);
    target.mProductDesc = Utils.findRequiredViewAsType(source, R.id.mProductDesc, "field 'mProductDesc'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.mNumber, "field 'mNumber'", TextView.class);
    target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.mBuyTv, "field 'mBuyTv'", TextView.class);
    target.mGoodAtTv = Utils.findRequiredViewAsType(source, R.id.mGoodAtTv, "field 'mGoodAtTv'", TextView.class);
    target.mWiningTv = Utils.findRequiredViewAsType(source, R.id.mWiningTv, "field 'mWiningTv'", TextView.class);
    target.mWinTv = Utils.findRequiredViewAsType(source, R.id.mWinTv, "field 'mWinTv'", TextView.class);
    target.ori_tv = Utils.findRequiredViewAsType(source, R.id.ori_tv, "field 'ori_tv'", TextView.class);
    target.now_tv = Utils.findRequiredViewAsType(source, R.id.now_tv, "field 'now_tv'", TextView.class);
    target.back_tv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'back_tv'", TextView.class);
    target.share_tv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'share_tv'", TextView.class);
    target.tag_tv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tag_tv'", TextView.class);
    target.tag_img = Utils.findRequiredViewAsType(source, R.id.tag_img, "field 'tag_img'", ImageView.class);
    target.tag2_tv = Utils.findRequiredViewAsType(source, R.id.tag2_tv, "field 'tag2_tv'", TextView.class);
    target.tag2_img = Utils.findRequiredViewAsType(source, R.id.tag2_img, "field 'tag2_img'", ImageView.class);
    target.winning_layout = Utils.findRequiredViewAsType(source, R.id.winning_layout, "field 'winning_layout'", LinearLayout.class);
    target.add_winning_view = Utils.findRequiredViewAsType(source, R.id.add_winning_view, "field 'add_winning_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotProductDelega.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotHead = null;
    target.mHotName = null;
    target.mNameDesc = null;
    target.mCountTv = null;
    target.mHotProductName = null;
    target.mProductDesc = null;
    target.mNumber = null;
    target.mBuyTv = null;
    target.mGoodAtTv = null;
    target.mWiningTv = null;
    target.mWinTv = null;
    target.ori_tv = null;
    target.now_tv = null;
    target.back_tv = null;
    target.share_tv = null;
    target.tag_tv = null;
    target.tag_img = null;
    target.tag2_tv = null;
    target.tag2_img = null;
    target.winning_layout = null;
    target.add_winning_view = null;
  }
}
