/*
 * Fills a CouponHolder's view fields from its item layout and wires the get button to the holder's
 * OnClick handler, following ButterKnife's Unbinder contract. The constructor looks up every view
 * by id. unbind later clears those fields and detaches the click listener, and it may be called
 * only once.
 */
package com.lansator.bst.biz.homepage.newbie.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.widget.DashedView;

public class CouponListItemDelegate$CouponHolder_ViewBinding implements Unbinder {
  private CouponListItemDelegate.CouponHolder target;

  private View getTvView;

  @UiThread
  public CouponListItemDelegate$CouponHolder_ViewBinding(CouponListItemDelegate.CouponHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mTopContentLl = Utils.findRequiredViewAsType(source, R.id.top_content_ll, "field 'mTopContentLl'", LinearLayout.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mConditionTv = Utils.findRequiredViewAsType(source, R.id.condition_tv, "field 'mConditionTv'", TextView.class);
    target.mRangeTv = Utils.findRequiredViewAsType(source, R.id.range_tv, "field 'mRangeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_tv, "field 'mGetTv' and method 'OnClick'");
    target.mGetTv = Utils.castView(view, R.id.get_tv, "field 'mGetTv'", TextView.class);
    // Kept so unbind can remove the click listener set on the next line.
    getTvView = view;
    view.setOnClickListener(new CouponClickBinder(this, target));
    target.mLineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'mLineView'", DashedView.class);
    target.mBottomContentLl = Utils.findRequiredViewAsType(source, R.id.bottom_content_ll, "field 'mBottomContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListItemDelegate.CouponHolder target = this.target;
    // Because the first unbind nulls target, a second call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopContentLl = null;
    target.mAmountTv = null;
    target.mTitleTv = null;
    target.mConditionTv = null;
    target.mRangeTv = null;
    target.mGetTv = null;
    target.mLineView = null;
    target.mBottomContentLl = null;

    getTvView.setOnClickListener(null);
    getTvView = null;
  }
}
