/*
 * Binds the seven views of a BuyHolder. The constructor looks up each view in the source view by
 * id, checks its type and stores it in the holder's field, and unbind sets those fields back to
 * null so the holder stops holding the views.
 */
package com.lansator.course.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ProductDetailTjBuyItemDelegate$BuyHolder_ViewBinding<T extends ProductDetailTjBuyItemDelegate.BuyHolder> implements Unbinder {
	protected T target;

	@UiThread
	public ProductDetailTjBuyItemDelegate$BuyHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup fails with an exception naming the field if the id is missing from the
		// layout or the view is not of the given class, so the layout and the holder's field types
		// must stay in step.
		target.mStartIv = Utils.findRequiredViewAsType(source, R.id.start_iv, "field 'mStartIv'", ImageView.class);
		target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
		target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
		target.mGetScoreTv = Utils.findRequiredViewAsType(source, R.id.get_score_tv, "field 'mGetScoreTv'", TextView.class);
		target.mVipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'mVipPriceTv'", TextView.class);
		target.mOriPriceTv = Utils.findRequiredViewAsType(source, R.id.ori_price_tv, "field 'mOriPriceTv'", TextView.class);
		target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind call throws, because the first one cleared target below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mStartIv = null;
		target.mListRv = null;
		target.mPriceTv = null;
		target.mGetScoreTv = null;
		target.mVipPriceTv = null;
		target.mOriPriceTv = null;
		target.mBuyTv = null;

		// Dropping the target reference is what makes a repeated unbind fail at the check above.
		this.target = null;
	}
}
