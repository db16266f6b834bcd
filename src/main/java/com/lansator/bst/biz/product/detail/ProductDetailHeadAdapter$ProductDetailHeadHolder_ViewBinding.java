/*
 * Binds each view of a ProductDetailHeadHolder to its layout id and later releases those
 * references. The constructor looks up every required view under source, casts it to the type of
 * the holder field and assigns it. For the group-buy button and the preview fold icon it also
 * installs a click listener and keeps the view, so the listener can be detached later. unbind() is
 * meant to follow the constructor once: it nulls every holder field and then removes the two
 * listeners. A second call throws because target is already null.
 */
package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.bstapplib.R;

/**
 * Implementing Unbinder gives the instance that ButterKnife.bind creates an unbind() method that
 * reverses the bindings made in the constructor.
 */
public class ProductDetailHeadAdapter$ProductDetailHeadHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind() sets it to null, and a null value is how a repeated unbind()
   * is detected.
   */
  private ProductDetailHeadAdapter.ProductDetailHeadHolder target;

  /**
   * The group-buy view is kept after its listener is set, so unbind() can clear that listener even
   * though the holder's own field is nulled first.
   */
  private View groupBuyView;

  /**
   * The preview fold view is kept for the same reason as groupBuyView: unbind() still needs it
   * after the holder field is cleared.
   */
  private View previewFoldView;

  /**
   * Must run on the UI thread. source is the root view under which every id below is searched.
   */
  @UiThread
  public ProductDetailHeadAdapter$ProductDetailHeadHolder_ViewBinding(ProductDetailHeadAdapter.ProductDetailHeadHolder target,
      View source) {
    this.target = target;

    // Reused for the two ids that need a holder field and a click listener at the same time.
    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // It throws IllegalStateException naming the quoted field if the view is missing or has
    // another type, so a layout without any of these ids fails here rather than later with a
    // NullPointerException.
    target.share_member_view = Utils.findRequiredViewAsType(source, R.id.share_member_view, "field 'share_member_view'", RelativeLayout.class);
    target.attentionContainerLl = Utils.findRequiredViewAsType(source, R.id.attention_container_ll, "field 'attentionContainerLl'", LinearLayout.class);
    target.attention_tv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'attention_tv'", ImageView.class);
    target.tv_productIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_productIntroduce, "field 'tv_productIntroduce'", TextView.class);
    target.up_week_win_tv = Utils.findRequiredViewAsType(source, R.id.up_week_win_tv, "field 'up_week_win_tv'", TextView.class);
    target.week_win_tv = Utils.findRequiredViewAsType(source, R.id.week_win_tv, "field 'week_win_tv'", TextView.class);
    target.detail_share_tv = Utils.findRequiredViewAsType(source, R.id.detail_share_tv, "field 'detail_share_tv'", TextView.class);
    target.share_name = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'share_name'", TextView.class);
    target.share_img = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'share_img'", ImageView.class);
    target.share_image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'share_image'", ImageView.class);
    target.li_money = Utils.findRequiredViewAsType(source, R.id.li_money, "field 'li_money'", ImageView.class);
    target.goodat_tv = Utils.findRequiredViewAsType(source, R.id.goodat_tv, "field 'goodat_tv'", TextView.class);
    target.winning_tv = Utils.findRequiredViewAsType(source, R.id.winning_tv, "field 'winning_tv'", TextView.class);
    target.winningTitleTv = Utils.findRequiredViewAsType(source, R.id.winning_title_tv, "field 'winningTitleTv'", TextView.class);
    target.goodAtTitleTv = Utils.findRequiredViewAsType(source, R.id.goodat_title_tv, "field 'goodAtTitleTv'", TextView.class);
    target.set_msg_ll = Utils.findRequiredViewAsType(source, R.id.set_msg_ll, "field 'set_msg_ll'", ImageView.class);
    target.add_winning_view = Utils.findRequiredViewAsType(source, R.id.add_winning_view, "field 'add_winning_view'", LinearLayout.class);
    target.winning_layout = Utils.findRequiredViewAsType(source, R.id.winning_layout, "field 'winning_layout'", LinearLayout.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", RoundedImageView.class);
    target.gold_iv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'gold_iv'", ImageView.class);
    target.recommend_expert_grade_tv = Utils.findRequiredViewAsType(source, R.id.recommend_expert_grade_tv, "field 'recommend_expert_grade_tv'", TextView.class);
    target.hot_tv = Utils.findRequiredViewAsType(source, R.id.hot_tv, "field 'hot_tv'", TextView.class);
    target.is_bk_tv = Utils.findRequiredViewAsType(source, R.id.is_bk_tv, "field 'is_bk_tv'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_take = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tv_take'", ImageView.class);
    target.share_view = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'share_view'", LinearLayout.class);
    target.week_win_view = Utils.findRequiredViewAsType(source, R.id.week_win_view, "field 'week_win_view'", LinearLayout.class);
    target.week_view_one = Utils.findRequiredViewAsType(source, R.id.week_view_one, "field 'week_view_one'", LinearLayout.class);
    target.mShareInfo = Utils.findRequiredViewAsType(source, R.id.share_info_tv, "field 'mShareInfo'", TextView.class);
    target.mGroupLl = Utils.findRequiredViewAsType(source, R.id.group_ll, "field 'mGroupLl'", LinearLayout.class);
    target.mGroupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'mGroupRv'", RecyclerView.class);
    target.mGroupCv = Utils.findRequiredViewAsType(source, R.id.group_cv, "field 'mGroupCv'", CardView.class);
    target.mGroupImgIv = Utils.findRequiredViewAsType(source, R.id.group_img_iv, "field 'mGroupImgIv'", ImageView.class);
    target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
    target.mGroupPriceTv = Utils.findRequiredViewAsType(source, R.id.group_price_tv, "field 'mGroupPriceTv'", TextView.class);
    target.mGroupOriPriceTv = Utils.findRequiredViewAsType(source, R.id.group_ori_price_tv, "field 'mGroupOriPriceTv'", TextView.class);
    // The click targets are first found untyped, so the same View can be cast for the field,
    // stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.group_buy_tv, "field 'mGroupBuyTv' and method 'onClick'");
    target.mGroupBuyTv = Utils.castView(view, R.id.group_buy_tv, "field 'mGroupBuyTv'", TextView.class);
    groupBuyView = view;
    // The listener is built from this binding and the target holder. The description string ties
    // this id to the holder's onClick method.
    view.setOnClickListener(new ProductDetailHeadClickListener(this, target));
    target.mGroupLeftTv = Utils.findRequiredViewAsType(source, R.id.group_left_tv, "field 'mGroupLeftTv'", TextView.class);
    target.mGroupContentRl = Utils.findRequiredViewAsType(source, R.id.group_content_rl, "field 'mGroupContentRl'", RelativeLayout.class);
    target.mHeatLl = Utils.findRequiredViewAsType(source, R.id.heat_ll, "field 'mHeatLl'", LinearLayout.class);
    target.mHeatTv = Utils.findRequiredViewAsType(source, R.id.heat_tv, "field 'mHeatTv'", TextView.class);
    target.mFieldRv = Utils.findRequiredViewAsType(source, R.id.field_rv, "field 'mFieldRv'", RecyclerView.class);
    target.mPreviewLl = Utils.findRequiredViewAsType(source, R.id.preview_ll, "field 'mPreviewLl'", LinearLayout.class);
    target.mPreviewTitleTv = Utils.findRequiredViewAsType(source, R.id.preview_title_tv, "field 'mPreviewTitleTv'", TextView.class);
    target.mPreviewContentTv = Utils.findRequiredViewAsType(source, R.id.preview_content_tv, "field 'mPreviewContentTv'", TextView.class);
    // Handled in the same way as group_buy_tv: found untyped, cast, stored in previewFoldView and
    // given its own listener.
    view = Utils.findRequiredView(source, R.id.preview_fold_iv, "field 'mPreviewFoldIv' and method 'onClick'");
    target.mPreviewFoldIv = Utils.castView(view, R.id.preview_fold_iv, "field 'mPreviewFoldIv'", ImageView.class);
    previewFoldView = view;
    view.setOnClickListener(new ProductDetailHeadTapListener(this, target));
    // mCurveDataView is declared as a plain View, so it is found without a cast.
    target.mCurveDataView = Utils.findRequiredView(source, R.id.curve_data_view, "field 'mCurveDataView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before the field is cleared, so the rest of the method can still
    // reach the holder.
    ProductDetailHeadAdapter.ProductDetailHeadHolder target = this.target;
    // A null target means unbind() already ran. A second call throws here instead of failing on
    // the null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the views. The order of these
    // assignments does not matter.
    target.share_member_view = null;
    target.attentionContainerLl = null;
    target.attention_tv = null;
    target.tv_productIntroduce = null;
    target.up_week_win_tv = null;
    target.week_win_tv = null;
    target.detail_share_tv = null;
    target.share_name = null;
    target.share_img = null;
    target.share_image = null;
    target.li_money = null;
    target.goodat_tv = null;
    target.winning_tv = null;
    target.winningTitleTv = null;
    target.goodAtTitleTv = null;
    target.set_msg_ll = null;
    target.add_winning_view = null;
    target.winning_layout = null;
    target.productImage = null;
    target.gold_iv = null;
    target.recommend_expert_grade_tv = null;
    target.hot_tv = null;
    target.is_bk_tv = null;
    target.tv_title = null;
    target.tv_take = null;
    target.share_view = null;
    target.week_win_view = null;
    target.week_view_one = null;
    target.mShareInfo = null;
    target.mGroupLl = null;
    target.mGroupRv = null;
    target.mGroupCv = null;
    target.mGroupImgIv = null;
    target.mGroupNameTv = null;
    target.mGroupPriceTv = null;
    target.mGroupOriPriceTv = null;
    target.mGroupBuyTv = null;
    target.mGroupLeftTv = null;
    target.mGroupContentRl = null;
    target.mHeatLl = null;
    target.mHeatTv = null;
    target.mFieldRv = null;
    target.mPreviewLl = null;
    target.mPreviewTitleTv = null;
    target.mPreviewContentTv = null;
    target.mPreviewFoldIv = null;
    target.mCurveDataView = null;

    // The listeners are removed through the views stored in this binding, because the holder's
    // matching fields are already null at this point.
    groupBuyView.setOnClickListener(null);
    groupBuyView = null;
    previewFoldView.setOnClickListener(null);
    previewFoldView = null;
  }
}
