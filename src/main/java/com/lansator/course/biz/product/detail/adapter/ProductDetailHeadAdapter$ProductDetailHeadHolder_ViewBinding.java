/*
 * Binds the 26 views of a ProductDetailHeadHolder. The constructor looks up each view in the
 * source view by id, checks it against the class given and stores it in the holder's field. unbind
 * sets every one of those fields back to null and drops the target, so a repeated call throws.
 */
package com.lansator.course.biz.product.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.course.R;

public class ProductDetailHeadAdapter$ProductDetailHeadHolder_ViewBinding<T extends ProductDetailHeadAdapter.ProductDetailHeadHolder> implements Unbinder {
	protected T target;

	@UiThread
	public ProductDetailHeadAdapter$ProductDetailHeadHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws an exception naming the field when the id is missing or the view is
		// of another class, so an error in the header layout shows up as soon as the holder is
		// created.
		target.share_member_view = Utils.findRequiredViewAsType(source, R.id.share_member_view, "field 'share_member_view'", RelativeLayout.class);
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
		// The class argument must match the view in the layout, not the field name; for example,
		// set_msg_ll is looked up as an ImageView.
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
		// Here the field name and the id differ: mShareInfo is filled from share_info_tv.
		target.mShareInfo = Utils.findRequiredViewAsType(source, R.id.share_info_tv, "field 'mShareInfo'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, which would find target already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// The fields are cleared in the same order they were bound, so the holder keeps no
		// reference to any of its views.
		target.share_member_view = null;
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

		// Clearing target makes the check above reject any later unbind call.
		this.target = null;
	}
}
