/*
 * Connects ProductBuyCenterFragment to its inflated layout. The constructor looks up every bound
 * view in the source view, casts it to its field type, stores it on the fragment, and attaches
 * click listeners to the attention, fold and buy views. unbind clears those fields and listeners
 * again. Construction must come first, and unbind may run only once because it tests and then
 * clears target.
 */
package com.lansator.bst.biz.product.buyCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class ProductBuyCenterFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled; unbind sets this to null to mark the bindings cleared.
     */
    private ProductBuyCenterFragment target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View attentionView;
    private View foldView;
    private View buyView;

    /**
     * Utils lookups throw when a view id is missing or has the wrong type; the string passed with
     * each names the field or method in that error.
     */
    @UiThread
    public ProductBuyCenterFragment_ViewBinding(final ProductBuyCenterFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fills one @BindView field of the fragment, matching the fragment's
        // declarations by id.
        target.mAccountTitleTv = Utils.findRequiredViewAsType(source, R.id.account_title_tv, "field 'mAccountTitleTv'", TextView.class);
        target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'mAccountTv'", TextView.class);
        target.mAccountRl = Utils.findRequiredViewAsType(source, R.id.account_rl, "field 'mAccountRl'", RelativeLayout.class);
        target.mCountTitleTv = Utils.findRequiredViewAsType(source, R.id.count_title_tv, "field 'mCountTitleTv'", TextView.class);
        target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
        target.mCountRl = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'mCountRl'", RelativeLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", CircleImageView.class);
        target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
        // Clickable views are looked up in two steps so the plain View can be kept for unbind
        // before it is cast. The attention view gets a FragmentClickListener that calls
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.attention_tv, "field 'mAttentionTv' and method 'onViewClicked'");
        target.mAttentionTv = Utils.castView(view, R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
        attentionView = view;
        view.setOnClickListener(new FragmentClickListener(this, target));
        target.mExpertInfoFl = Utils.findRequiredViewAsType(source, R.id.expert_info_fl, "field 'mExpertInfoFl'", FrameLayout.class);
        target.mExpertDescTv = Utils.findRequiredViewAsType(source, R.id.expert_desc_tv, "field 'mExpertDescTv'", TextView.class);
        target.mExpertLl = Utils.findRequiredViewAsType(source, R.id.expert_ll, "field 'mExpertLl'", LinearLayout.class);
        target.mLabelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'mLabelTv'", TextView.class);
        target.mLabelLl = Utils.findRequiredViewAsType(source, R.id.label_ll, "field 'mLabelLl'", LinearLayout.class);
        target.mFieldTitleTv = Utils.findRequiredViewAsType(source, R.id.field_title_tv, "field 'mFieldTitleTv'", TextView.class);
        target.mFieldRv = Utils.findRequiredViewAsType(source, R.id.field_rv, "field 'mFieldRv'", RecyclerView.class);
        target.mRecommendTitleTv = Utils.findRequiredViewAsType(source, R.id.recommend_title_tv, "field 'mRecommendTitleTv'", TextView.class);
        target.mRecommendRv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'mRecommendRv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        // fold_tv follows the same two-step pattern and is stored in foldView.
        view = Utils.findRequiredView(source, R.id.fold_tv, "field 'mFoldTv' and method 'onViewClicked'");
        target.mFoldTv = Utils.castView(view, R.id.fold_tv, "field 'mFoldTv'", TextView.class);
        foldView = view;
        view.setOnClickListener(new PrimaryViewClickListener(this, target));
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mOriPriceTv = Utils.findRequiredViewAsType(source, R.id.ori_price_tv, "field 'mOriPriceTv'", TextView.class);
        target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'mDiscountTv'", TextView.class);
        target.mBuyLl = Utils.findRequiredViewAsType(source, R.id.buy_ll, "field 'mBuyLl'", LinearLayout.class);
        target.mOriPriceLl = Utils.findRequiredViewAsType(source, R.id.ori_price_ll, "field 'mOriPriceLl'", LinearLayout.class);
        target.mFieldDescTv = Utils.findRequiredViewAsType(source, R.id.field_desc_tv, "field 'mFieldDescTv'", TextView.class);
        // buy_tv has only a click method and no field on the fragment, so it is found but never
        // cast or stored on the target.
        view = Utils.findRequiredView(source, R.id.buy_tv, "method 'onViewClicked'");
        buyView = view;
        view.setOnClickListener(new SecondaryViewClickListener(this, target));
    }

    /**
     * target is nulled first so that a second call throws, then each view field on the fragment is
     * nulled.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProductBuyCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAccountTitleTv = null;
        target.mAccountTv = null;
        target.mAccountRl = null;
        target.mCountTitleTv = null;
        target.mCountTv = null;
        target.mCountRl = null;
        target.mTitleTv = null;
        target.mIconIv = null;
        target.mExpertNameTv = null;
        target.mAttentionTv = null;
        target.mExpertInfoFl = null;
        target.mExpertDescTv = null;
        target.mExpertLl = null;
        target.mLabelTv = null;
        target.mLabelLl = null;
        target.mFieldTitleTv = null;
        target.mFieldRv = null;
        target.mRecommendTitleTv = null;
        target.mRecommendRv = null;
        target.mRefreshLayout = null;
        target.mFoldTv = null;
        target.mPriceTv = null;
        target.mOriPriceTv = null;
        target.mDiscountTv = null;
        target.mBuyLl = null;
        target.mOriPriceLl = null;
        target.mFieldDescTv = null;

        // Listeners are removed from the saved views so those views no longer reach the fragment.
        attentionView.setOnClickListener(null);
        attentionView = null;
        foldView.setOnClickListener(null);
        foldView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
